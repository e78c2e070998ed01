package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * A base class for the builders that builds Ids for SONET
 * Path Facility.
 *
 */
public abstract class SONETPathFacilityIdBuilder extends FacilityIdBuilder
{

	/**
	 * Constructor that creates a representative Id for the SONET Path Facility.
	 * This contains the naming attribute and an entity Type.
	 *
	 * @param entityId			a unique qualifier of this entity
	 */
	public SONETPathFacilityIdBuilder(String entityId)
	{
		// Uses the constant rather than a literal, so it stays in step with the PATH prefix of the
		// path facility builders.
		super(entityId, SONETFacilityBuilder.PATH_FAC_TYPE_PREFIX);
	}

}
