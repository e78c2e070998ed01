package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for SONET Electrical Line Facility Ids.
 *
 *
 */
public class SONETLineECFacilityIdBuilder extends SONETLineFacilityIdBuilder
{
	/**
	 * Adds nothing; the entity type is LINE from SONETLineFacilityIdBuilder.
	 */
	public SONETLineECFacilityIdBuilder(String entityId)
	{
		super(entityId);
	}
}
