/*
 * Collects facility builders into three independent lists: simple optical (OCH) facilities, SONET
 * optical line facilities and SONET section-only optical facilities, so a caller can hand back all
 * optical layers together. Each list starts as null, and the first add call creates it as an
 * ArrayList. A setter instead installs the caller's own collection, which later add calls then
 * append to. Getters hand back the stored reference itself, so a list that was never set or added
 * to comes back as null.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A utility class that builds a Optical Facility Collection. Add the
 * Optical Facility to the collection using the following methods
 * <ul>
 * <li> addSimpleOpticalFacility()/add other Optical Layers listed acc. to needs</li>
 * </ul>
 *
 */
public class OpticalFacilityCollectionBuilder
{
	private static final long serialVersionUID = 1L;

	private Collection<SimpleOpticalFacilityBuilder> simpleOpticalCollection = null;

    private Collection<SONETOCFacilityBuilder> sonetOCCollection = null;

    private Collection<SONETSectionOnlyOCFacilityBuilder>
    	sectionOnlyCollection = null;


    /**
     * Replaces any list built so far; passing null resets it, so the next add starts a fresh
     * ArrayList.
     */
    public void setSimpleOpticalFacilities(
    	Collection<SimpleOpticalFacilityBuilder> simpleOpticalCollection)
    {
        this.simpleOpticalCollection = simpleOpticalCollection;
    }


    public void addSimpleOpticalFacility(
                                SimpleOpticalFacilityBuilder simpleOpticalBuilder)
    {
        if(simpleOpticalCollection == null)
        {
            simpleOpticalCollection = new ArrayList<SimpleOpticalFacilityBuilder>();
        }
        // No null or duplicate check is made here; the builder is appended as given.
        simpleOpticalCollection.add(simpleOpticalBuilder);
    }


    public Collection<SimpleOpticalFacilityBuilder>
    	getSimpleOpticalFacilityCollection()
    {
        return simpleOpticalCollection;
    }


    public void setSONETOCFacilities(
    	Collection<SONETOCFacilityBuilder> sonetOCCollection)
    {
        this.sonetOCCollection = sonetOCCollection;
    }


    public void addSONETOCFacility(SONETOCFacilityBuilder sonetOCBuilder)
    {
        if(sonetOCCollection == null)
        {
            sonetOCCollection = new ArrayList<SONETOCFacilityBuilder>();
        }
        sonetOCCollection.add(sonetOCBuilder);
    }


    public Collection<SONETOCFacilityBuilder> getSONETOCFacilityCollection()
    {
        return sonetOCCollection;
    }


    public void setSONETSectionOnlyOCFacilities(
                    Collection<SONETSectionOnlyOCFacilityBuilder> sectionOnlyCollection)
    {
        this.sectionOnlyCollection = sectionOnlyCollection;
    }


    public void addSONETSectionOnlyOCFacility(
                            SONETSectionOnlyOCFacilityBuilder sectionOnlyBuilder)
    {
        if(sectionOnlyCollection == null)
        {
            sectionOnlyCollection = new ArrayList<SONETSectionOnlyOCFacilityBuilder>();
        }
        sectionOnlyCollection.add(sectionOnlyBuilder);
    }


    public Collection<SONETSectionOnlyOCFacilityBuilder>
    	getSONETSectionOnlyOCFacilityCollection()
    {
        return sectionOnlyCollection;
    }

}
