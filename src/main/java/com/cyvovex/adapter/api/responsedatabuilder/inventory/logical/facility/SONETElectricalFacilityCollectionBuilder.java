/*
 * Gathers SONET electrical facility builders into two separate lists, one of line facilities and
 * one of section-only facilities. Each list is null until a setter installs one or the first add
 * call creates an ArrayList. Getters return that same reference, so an untouched list comes back
 * as null.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A utility class that builds a SONET Electrical Facility Collection. Add the
 * SONET Facility to the collection using the following methods
 * <ul>
 * <li> addSONETECFacility()/addSONETSectionOnlyECFacility()</li>
 * </ul>
 *
 */
public class SONETElectricalFacilityCollectionBuilder
{
	private static final long serialVersionUID = 1L;
	
	private Collection<SONETECFacilityBuilder> sonetECCollection = null;

	private Collection<SONETSectionOnlyECFacilityBuilder>
		sectionOnlyCollection = null;
	
	
	public void setSONETECFacilities(
		Collection<SONETECFacilityBuilder> sonetECCollection)
	{
		// The collection is kept by reference, not copied, so later adds write into the caller's
		// collection.
		this.sonetECCollection = sonetECCollection;
	}


	public void addSONETECFacility(SONETECFacilityBuilder sonetECBuilder)
	{
		if(sonetECCollection == null)
		{
			sonetECCollection = new ArrayList<SONETECFacilityBuilder>();
		}
		
		sonetECCollection.add(sonetECBuilder);
	}
	
	
	public Collection<SONETECFacilityBuilder> getSONETECFacilityCollection()
	{
		return sonetECCollection;
	}
	
	
	public void setSONETSectionOnlyECFacilities(
			Collection<SONETSectionOnlyECFacilityBuilder> sectionOnlyCollection)
	{
		this.sectionOnlyCollection = sectionOnlyCollection;
	}


	public void addSONETSectionOnlyECFacility(
							SONETSectionOnlyECFacilityBuilder sectionOnlyBuilder)
	{
		// Lazy creation keeps the getter returning null until something is added.
		if(sectionOnlyCollection == null)
		{
			sectionOnlyCollection = new ArrayList<SONETSectionOnlyECFacilityBuilder>();
		}
		sectionOnlyCollection.add(sectionOnlyBuilder);
	}


	public Collection<SONETSectionOnlyECFacilityBuilder>
		getSONETSectionOnlyECFacilityCollection()
	{
		return sectionOnlyCollection;
	}

}
