/*
 * Request to create a traffic classification under a parent entity, adding the parent id to the
 * user label, match type, traffic descriptors and capabilities name held by the base.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;

import org.apache.commons.lang.Validate;

public class CreateTrafficClassificationRequestArguments extends TrafficClassificationRequestArguments {

	private static final long serialVersionUID = 1L;

	public CreateTrafficClassificationRequestArguments() {
	}

	/**
	 * Copies the source's fields; a null newTC throws on the first getter call.
	 */
	public CreateTrafficClassificationRequestArguments(InventoryFullId parentId, NewTrafficClassificationRequestArguments newTC) {
		this(parentId, newTC.getUserLabel(), newTC.getMatchType(), newTC.getTrafficDescriptors(),newTC.getCapabilitiesName());
	}

	public CreateTrafficClassificationRequestArguments(InventoryFullId parentId, String userLabel, TrafficClassificationMatchType matchType, Collection<TrafficDescriptorRequestArguments> trafficDescriptors, String capabilitiesName) {
		// Shareable is fixed to true for every created classification. The parentId check, which
		// has no message, runs after the base is initialized.
		super(userLabel, matchType, trafficDescriptors, true, capabilitiesName);
		Validate.notNull(parentId);
		put(PARENT, parentId);
	}
	
	public InventoryFullId getParentId() {
		return (InventoryFullId) get(PARENT);
	}
}
