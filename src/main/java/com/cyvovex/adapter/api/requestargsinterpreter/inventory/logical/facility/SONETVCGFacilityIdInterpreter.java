package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

/**
 * An object of this class is used to deconstruct the raw
 * facility inventory IDs for <b>SONET VCG</b> facilities
 * into something more useful.
 */
public class SONETVCGFacilityIdInterpreter extends FacilityIdInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/* Constructors */

	/**
	 * Creates a new SONETVCGFacilityIdInterpreter for the facility to be
	 * retrieved and deconstructed.
	 * 
	 * @param retrievedFacility The facility id broken into its parts.
	 */
	public SONETVCGFacilityIdInterpreter(InventoryId retrievedFacility)
	{
		// Extends FacilityIdInterpreter directly, not the SONET interpreter, so it has no getRate.
		super(retrievedFacility);
	}
	
	/**
	 * Get the detailed VCG type.
	 * 
	 * @return The VCG type.
	 */
	public String getRawEntityType()
	{
		// Returns the stored entity type whole. Unlike getEntityTypePostfix, it neither deletes
		// the entity code nor splits on dashes.
		return this.facilityId.getEntityType();
	}
}
