/*
 * Builds bandwidth profile response data for a standalone profile by passing every constructor
 * argument unchanged to BandwidthProfileBuilder, adding no state of its own.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import java.util.Set;

public class IndependentBandwidthProfileBuilder extends BandwidthProfileBuilder {

	public IndependentBandwidthProfileBuilder(String entityId, String userLabel, AbsoluteOrPercentValue cir, AbsoluteOrPercentValue eir, Long cbs, Long ebs, AbsoluteOrPercentValue averageRate, boolean aggregatePolicing, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedQosMappings, String capabilitiesName) {
		// Argument order must match the parent exactly, since neighbouring parameters share the
		// types AbsoluteOrPercentValue, Long and boolean and a swap would still compile.
		super(entityId, userLabel, cir, eir, cbs, ebs, averageRate, aggregatePolicing, shareable, canModify, canDelete, fixedQosMappings, capabilitiesName);
	}

}
