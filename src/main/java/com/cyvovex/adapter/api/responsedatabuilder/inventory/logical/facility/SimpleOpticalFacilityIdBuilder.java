package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builder for constructing SimpleOptical FacilityIds.
 *
 */
public class SimpleOpticalFacilityIdBuilder
	extends FacilityIdBuilder
{
	/**
	 * @param entityId	a unique qualifier for the SimpleOptical facility
	 */
	public SimpleOpticalFacilityIdBuilder(String entityId)
	{
		// Shares the prefix constant with SimpleOpticalFacilityBuilder so these Ids carry its
		// entity type.
		super(entityId, SimpleOpticalFacilityBuilder.OCH_FAC_TYPE_PREFIX);
	}
}
