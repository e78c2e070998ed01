/*
 * Builds a service id whose entity type is computed by
 * SONETPathXConServiceBuilder.buildXConEntityType, so a rate and type produce the same entity type
 * the builder gives a new cross-connect.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceIdBuilder;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class SONETPathXConServiceIdBuilder extends ServiceIdBuilder {	
	public SONETPathXConServiceIdBuilder(String entityId, SONETNetworkLayerOrRate rate, XConType type) {
		super(entityId, SONETPathXConServiceBuilder.buildXConEntityType(rate, type));
	}
}
