/*
 * Request to delete a marker by its full id, relying entirely on the delete base for validation
 * and storage.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

public class DeleteMarkerRequestArguments extends DeleteQosEntityRequestArguments {

	private static final long serialVersionUID = 1L;

	public DeleteMarkerRequestArguments() {
	}


	public DeleteMarkerRequestArguments(InventoryFullId markerId) {
		super(markerId);
	}

}
