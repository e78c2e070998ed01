/*
 * Wraps exactly one fixed QoS mapping response object, built once from a capabilities name and a
 * marker role. MarkerCapabilitiesBuilder.toResponseData collects these objects into a marker's
 * response data.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.FixedQosMappingCapabilitiesForMarkerResponseData;
import com.cyvovex.shared.type.inventory.qos.MarkerRole;

public class FixedQosMappingCapabilitiesForMarkerBuilder extends QosCapabilitiesBuilder {
	/**
	 * Created in the constructor and never reassigned, so every call to the getter returns the
	 * same instance.
	 */
	private FixedQosMappingCapabilitiesForMarkerResponseData rd;
	
	public FixedQosMappingCapabilitiesForMarkerBuilder(String qosMappingCapabilitiesName, MarkerRole markerRole) {
		this.rd = new FixedQosMappingCapabilitiesForMarkerResponseData(qosMappingCapabilitiesName, markerRole);
	}
	
	public FixedQosMappingCapabilitiesForMarkerResponseData getResponseData() {
		return rd;
	}
}
