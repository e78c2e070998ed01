/*
 * Pairs each given entity id with the builder's VLAN_ENTITY_TYPE, so service ids carry the same
 * entity type as the main XCon.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceIdBuilder;

/**
 * Returns IDs for VLAN services.
 *
 */
public class VLANServiceIdBuilder extends ServiceIdBuilder {
	
	public VLANServiceIdBuilder(String entityId) {
		super(entityId, VLANServiceBuilder.VLAN_ENTITY_TYPE);
	}
}
