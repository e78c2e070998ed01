package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for constructing SONET Electrical Facility Ids.
 */
public class SONETECFacilityIdBuilder
	extends SONETFacilityIdBuilder
{
	/**
	 * @param entityId	entity Id used as a qualifier for the SONET facility
	 * 					Id.
	 */
	public SONETECFacilityIdBuilder(String entityId)
	{
		// Inherits the SECT entity type from SONETFacilityIdBuilder, not LINE.
		super(entityId);
	}
}
