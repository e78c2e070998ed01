package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for constructing SONET Optical Facility Ids.
 */
public class SONETOCFacilityIdBuilder
	extends SONETFacilityIdBuilder
{
	/**
	 * @param entityId	entity Id used as a qualifier for the SONET facility
	 * 					Id.
	 */
	public SONETOCFacilityIdBuilder(String entityId)
	{
		// Inherits the SECT entity type from SONETFacilityIdBuilder, not LINE.
		super(entityId);
	}
}
