/*
 * Base builder for SONET line and path facilities, passing its constructor arguments straight to
 * the generic facility builder and fixing the facility type name to SONET. Subclasses choose the
 * entity type prefix and layer. They either override the Id interpreter or inherit the plain SONET
 * one, as the path builders do.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;

/**
 * The purpose of this class is to build a general SONET
 * Facility.
 */
public class SONETFacilityBuilder
	extends FacilityBuilder
{
	/**
	 * Type prefixes and names shared across the SONET builders: section-only builders use SECT and
	 * SONETREGEN, line builders use LINE, and path builders and their Id builders use PATH.
	 */
	public static final String SECT_FAC_TYPE_PREFIX = "SECT";
	public static final String SECT_FAC_TYPE_NAME = "SONETREGEN";
	public static final String LINE_FAC_TYPE_PREFIX = "LINE";
	public static final String LINE_FAC_TYPE_NAME = "SONET";
	public static final String PATH_FAC_TYPE_PREFIX = "PATH";


	/** Not to be used by external entities. This method exists only to allow
	 * reflection.
	 */
	protected SONETFacilityBuilder()
	{
		super();
	}


	protected SONETFacilityBuilder(FacilityBuilder componentFac,
			String entityId, String minEntityType, String entityTypePostfix,
	        String layer, String rate, String portEntityId,
	        TrafficDirection direction)
	{
		super(componentFac, entityId, minEntityType, entityTypePostfix,
			  layer, rate, portEntityId, direction);
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .FacilityBuilder#getFacTypeName()
	 */
	@Override
	protected String getFacTypeName()
	{
		return LINE_FAC_TYPE_NAME;
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .FacilityBuilder#createMyIdInterpreter(com.cyvovex.adapter.api.type
	 * .inventory.common.InventoryId)
	 */
	@Override
	protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id)
	{
		// Used unless a subclass overrides it; the electrical and optical line builders each
		// supply their own interpreter.
		return new SONETFacilityIdInterpreter(id);
	}
}
