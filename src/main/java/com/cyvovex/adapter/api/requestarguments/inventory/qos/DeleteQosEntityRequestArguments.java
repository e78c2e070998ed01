/*
 * Base for QoS delete requests: the constructor rejects a null entity id and stores it under
 * INVENTORY_FULL_ID, where getEntityId reads it back. Subclass constructors call it first and then
 * add their own keys.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import org.apache.commons.lang.Validate;

public abstract class DeleteQosEntityRequestArguments extends QosRequestArguments {

	protected DeleteQosEntityRequestArguments() {
	}

	protected DeleteQosEntityRequestArguments(InventoryFullId qosEntityId) {
		Validate.notNull(qosEntityId);
		put(INVENTORY_FULL_ID, qosEntityId);
	}

	public InventoryFullId getEntityId() {
		return (InventoryFullId) get(INVENTORY_FULL_ID);
	}

}
