/*
 * Describes an STS endpoint with entity type "SONET". Its parent and its supporting TTP are both
 * the LINE TTP of the given facility. A monitor-only flag, false by default, makes
 * SONETPathXConServiceBuilder generate a path TTP for this endpoint.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;

public class STSEndpoint extends Endpoint {
	
	protected static final String SONET_ENTITY_TYPE = "SONET";
	private Boolean monitorOnly = false;
	
	public STSEndpoint(String entityId, String facEntityId, NumericChannelSpecCodec stsChannel) {
		super(new InventoryId(entityId, SONET_ENTITY_TYPE), 
				new InventoryMinimalId(MOType.TTP, facEntityId, "LINE"), 
				stsChannel, new InventoryMinimalId(MOType.TTP, facEntityId, "LINE"));
	}

	/**
	 * The parent is the facility LINE TTP, so the parent entity id is the facility id.
	 */
	protected String getFacilityEntityId() {
		return getParentEntityId();
	}
	
	@Override
	protected String getMinimalEntityType() {
		return SONET_ENTITY_TYPE;
	}

	public Boolean getMonitorOnly() {
		return monitorOnly;
	}

	public void setMonitorOnly(boolean monitorOnlyIn) {
		this.monitorOnly = monitorOnlyIn;
	}

}
