/*
 * Names one inventory entity to delete. Storage and validation of its id come entirely from
 * InventorySingletonRequestArguments, which rejects a null id.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

public class DeleteResourceRequestArguments extends InventorySingletonRequestArguments {

	private static final long serialVersionUID = 1L;
	
	public DeleteResourceRequestArguments() {
		
	}
	
	public DeleteResourceRequestArguments(InventoryId inventoryId) {
		super(inventoryId);
	}
	
}
