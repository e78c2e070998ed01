package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for SONET Electrical Path Facility Ids.
 *
 *
 */
public class SONETPathECFacilityIdBuilder extends SONETPathFacilityIdBuilder
{
	/**
	 * Adds nothing; the entity type is PATH from SONETPathFacilityIdBuilder.
	 */
	public SONETPathECFacilityIdBuilder(String entityId)
	{
		super(entityId);
	}
}
