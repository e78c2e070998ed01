/*
 * Makes endpoint ID builders that pair the given entity id with the VLAN service's A-side CTP
 * prefix as entity type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

public class VLANServiceEndpointIdBuilder extends ServiceEndpointIdBuilder {

	protected VLANServiceEndpointIdBuilder(String entityId) {
		super(entityId, VLANServiceEndpoint.CTP_ENTITY_TYPE_PREFIX);
	}
	
}
