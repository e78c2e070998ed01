package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

/**
 * An object of this class is used to deconstruct the raw
 * facility inventory IDs for facilities of an unknown type.
 */
public class UnknownTypeFacilityIdInterpreter extends FacilityIdInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/* Constructors */

	/**
	 * Creates a new UnknownTypeFacilityIdInterpreter for the facility to be
	 * retrieved and deconstructed.
	 * 
	 * @param retrievedFacility The facility id broken into its parts.
	 */
	public UnknownTypeFacilityIdInterpreter(InventoryId retrievedFacility)
	{
		super(retrievedFacility);
	}
	
	/**
	 * Get the entity type.
	 * 
	 * @return The raw entity type for the ID.
	 */
	public String getRawEntityType()
	{
		// Returns the stored entity type whole, without deleting the entity code or splitting it.
		// No rate is parsed for an unknown type.
		return this.facilityId.getEntityType();
	}
}
