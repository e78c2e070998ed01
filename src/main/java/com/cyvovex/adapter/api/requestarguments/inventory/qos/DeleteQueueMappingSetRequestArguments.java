/*
 * Request to delete a queue mapping set by its full id; validation and storage happen in the
 * delete base.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

public class DeleteQueueMappingSetRequestArguments extends DeleteQosEntityRequestArguments {

	private static final long serialVersionUID = 1L;

	public DeleteQueueMappingSetRequestArguments() {
	}

	public DeleteQueueMappingSetRequestArguments(InventoryFullId queueMappingId) {
		super(queueMappingId);
	}

}
