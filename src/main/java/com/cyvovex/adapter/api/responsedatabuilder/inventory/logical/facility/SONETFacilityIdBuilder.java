package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for constructing SONET Facility Ids with the section
 * entity type.
 *
 *
 */
public class SONETFacilityIdBuilder
	extends FacilityIdBuilder
{
	/**
	 * @param entityId	entity Id used as a qualifier for the SONET facility
	 * 					Id.
	 */
	public SONETFacilityIdBuilder(String entityId)
	{
		// Matches SECT_FAC_TYPE_PREFIX; the EC and OC subclasses inherit it.
		super(entityId, "SECT");
	}

}
