/*
 * Builds traffic classification capabilities whose lifecycle flag is always independent. It
 * forwards the caller's values to TrafficClassificationCapabilitiesBuilder and inserts a literal
 * true.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;

/**
 * Independent-lifecycle TrafficClassification capabilities.
 */
public class IndependentTrafficClassificationCapabilitiesBuilder extends TrafficClassificationCapabilitiesBuilder {
	public IndependentTrafficClassificationCapabilitiesBuilder(String name, String description,
			boolean supportsMatchAll, boolean supportsMatchAny, List<TrafficDescriptorCapabilitiesBuilder> tds,
			boolean mustMapAllTraffic, boolean shareable, List<String> fixedQosMappings, Integer minInstancesPerME,
			Integer maxInstancesPerME, boolean canCreate, boolean canUpdate,
			boolean canDelete) {
		// The literal true sits between shareable and fixedQosMappings. The argument list must
		// keep it there if parent parameters are reordered.
		super(name, description, supportsMatchAll, supportsMatchAny, tds, mustMapAllTraffic,
				shareable, true, fixedQosMappings, minInstancesPerME, maxInstancesPerME,
				canCreate, canUpdate, canDelete);
	}
	
}
