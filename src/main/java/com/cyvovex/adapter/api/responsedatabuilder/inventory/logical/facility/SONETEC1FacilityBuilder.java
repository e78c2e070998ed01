package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * Fixes the rate at EC1_RATE for the section component, the entity type postfix and the rate.
 */
public class SONETEC1FacilityBuilder
	extends SONETECFacilityBuilder
{
	private static final long serialVersionUID = 1L;

	/** Not to be used by external entities. This method exists only to allow
	 * reflection.
	 */
	protected SONETEC1FacilityBuilder()
	{
		super();
	}

	public SONETEC1FacilityBuilder(String entityID, String portEntityID)
	{
		super(entityID, portEntityID, SONETNetworkLayerOrRate.EC1_RATE);
	}
}
