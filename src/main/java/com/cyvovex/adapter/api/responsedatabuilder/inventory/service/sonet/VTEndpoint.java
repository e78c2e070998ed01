/*
 * Describes a VT endpoint with entity type "SONET_VT". Its parent and its supporting TTP are both
 * the PATH TTP of the containing STS. The base class channel holds the STS channel, while the VT
 * channel and the facility id are stored separately for building the VT CTP and the LINE-supported
 * path TTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;

public class VTEndpoint extends Endpoint {
	
	protected static final String SONET_VT_ENTITY_TYPE = "SONET_VT";
	private SONET_VTChannelSpecCodec vtChannelSpecCodec = null;
	private String facilityEntityId = null;

	public VTEndpoint(String entityId, String facEntityId, String stsEntityId, NumericChannelSpecCodec stsChannel, SONET_VTChannelSpecCodec vtChannel) {
		super(new InventoryId(entityId, SONET_VT_ENTITY_TYPE), 
				new InventoryMinimalId(MOType.TTP, stsEntityId, "PATH"), 
				stsChannel, new InventoryMinimalId(MOType.TTP, stsEntityId, "PATH"));
		vtChannelSpecCodec = vtChannel;
		facilityEntityId = facEntityId;
	}

	public SONET_VTChannelSpecCodec getVTChannel() {
		return vtChannelSpecCodec;
	}

	public NumericChannelSpecCodec getSTSChannel() {
		// The cast holds because the constructor passes a NumericChannelSpecCodec as the base
		// channel.
		return (NumericChannelSpecCodec)getChannel();
	}

	/**
	 * Stored separately because the parent here is the STS path TTP, not the facility LINE TTP.
	 */
	protected String getFacilityEntityId() {
		return facilityEntityId;
	}

	@Override
	protected String getMinimalEntityType() {
		return SONET_VT_ENTITY_TYPE;
	}

}
