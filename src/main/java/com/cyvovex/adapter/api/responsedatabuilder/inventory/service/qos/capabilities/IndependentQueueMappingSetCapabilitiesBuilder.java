/*
 * Builds queue mapping set capabilities whose lifecycle flag is always independent. It forwards
 * every caller value to QueueMappingSetCapabilitiesBuilder and inserts a literal true.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;
import java.util.Set;

/**
 * Independent-lifecycle QueueMappingSet capabilities.
 */
public class IndependentQueueMappingSetCapabilitiesBuilder extends QueueMappingSetCapabilitiesBuilder {
	public IndependentQueueMappingSetCapabilitiesBuilder(String name, String description,
			boolean supportsMatchAll, boolean supportsMatchAny, List<TrafficDescriptorCapabilitiesBuilder> tds,
			Set<String> queues, boolean mustMapAllTraffic,
			boolean shareable, List<String> fixedQosMappings, Integer minInstancesPerME,
			Integer maxInstancesPerME, boolean canCreate, boolean canUpdate,
			boolean canDelete) {
		// The literal true goes right after shareable and before fixedQosMappings. Keep that
		// position if parent parameters change, or caller values would shift into the wrong slots.
		super(name, description, supportsMatchAll, supportsMatchAny, tds, queues, mustMapAllTraffic,
				shareable, true, fixedQosMappings, minInstancesPerME, maxInstancesPerME,
				canCreate, canUpdate, canDelete);
	}
	
}
