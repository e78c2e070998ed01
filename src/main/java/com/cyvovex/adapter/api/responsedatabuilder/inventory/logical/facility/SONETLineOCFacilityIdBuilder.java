package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for SONET Optical Line Facility Ids.
 *
 *
 */
public class SONETLineOCFacilityIdBuilder extends SONETLineFacilityIdBuilder
{
	/**
	 * Adds nothing; the entity type is LINE from SONETLineFacilityIdBuilder.
	 */
	public SONETLineOCFacilityIdBuilder(String entityId)
	{
		super(entityId);
	}
}
