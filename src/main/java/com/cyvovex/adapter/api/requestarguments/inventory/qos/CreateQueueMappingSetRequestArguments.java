/*
 * Request to create a queue mapping set under a parent entity, adding the parent id to the fields
 * kept by the queue mapping set base.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.Set;

import org.apache.commons.lang.Validate;

public class CreateQueueMappingSetRequestArguments extends QueueMappingSetRequestArguments {

	private static final long serialVersionUID = 1L;

	public CreateQueueMappingSetRequestArguments() {
	}

	/**
	 * Unlike the bandwidth profile and marker create requests, this copies the shareable flag from
	 * the source instead of fixing it to true. A null source throws on its first getter call.
	 */
	public CreateQueueMappingSetRequestArguments(InventoryFullId parentId, NewQueueMappingSetRequestArguments newQueueMapping) {
		this(parentId, newQueueMapping.getUserLabel(), newQueueMapping.getQueueMappings(), newQueueMapping.isShareable(), newQueueMapping.getCapabilitiesName());
	}

	public CreateQueueMappingSetRequestArguments(InventoryFullId parentId, String userLabel, Set<QueueMappingRequestArguments> queueMappings, boolean shareable, String capabilitiesName) {
		// Base initialization runs before parentId is validated and stored.
		super(userLabel, queueMappings, shareable, capabilitiesName);
		Validate.notNull(parentId, "parentId is null");
		put(PARENT, parentId);
	}
	
	public InventoryFullId getParentId() {
		return (InventoryFullId) get(PARENT);
	}
}
