package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for SONET Optical Path Facility Ids.
 *
 *
 */
public class SONETPathOCFacilityIdBuilder extends SONETPathFacilityIdBuilder
{
	public SONETPathOCFacilityIdBuilder(String entityId)
	{
		// Adds nothing; the entity type is PATH from the base class.
		super(entityId);
	}

}
