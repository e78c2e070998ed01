package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for constructing SONET Line Facility Ids.
 *
 *
 */
public class SONETLineFacilityIdBuilder
	extends FacilityIdBuilder
{
	public SONETLineFacilityIdBuilder(String entityId)
	{
		// Matches SONETFacilityBuilder.LINE_FAC_TYPE_PREFIX, the line builders' entity type.
		super(entityId, "LINE");
	}
}
