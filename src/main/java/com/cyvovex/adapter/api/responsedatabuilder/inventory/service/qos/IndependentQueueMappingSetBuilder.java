/*
 * Concrete QueueMappingSetBuilder for independent sets, forwarding everything to the parent
 * constructor that parents the set under the managed element id. queueMappings must not be null,
 * because the parent iterates it.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import java.util.Collection;
import java.util.Set;

public class IndependentQueueMappingSetBuilder extends QueueMappingSetBuilder {

	public IndependentQueueMappingSetBuilder(String entityId, String userLabel, Collection<QueueMappingBuilder> queueMappings, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedQosMappings, String capabilitiesName) {
		super(entityId, userLabel, queueMappings, shareable, canModify, canDelete, fixedQosMappings, capabilitiesName);
	}

}
