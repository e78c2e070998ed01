/*
 * Concrete TrafficClassificationBuilder for independent classifications, adding no state or
 * behaviour of its own.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;
import java.util.Set;

public class IndependentTrafficClassificationBuilder extends TrafficClassificationBuilder {

	public IndependentTrafficClassificationBuilder(String entityId, String userLabel, TrafficClassificationMatchType matchType, Collection<TrafficDescriptorBuilder> trafficDescriptors, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedQosMappings, String capabilitiesName) {
		// entityId fills both of the first two arguments, ahead of userLabel; the remaining
		// arguments are forwarded in their declared order.
		super(entityId, entityId, userLabel, matchType, trafficDescriptors, shareable, canModify, canDelete, fixedQosMappings, capabilitiesName);
	}

}
