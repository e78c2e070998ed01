/*
 * Base for requests that act on exactly one inventory entity. The constructor requires a non-null
 * InventoryId and stores its id and type as two entries, and getInventoryId rebuilds a new
 * InventoryId from them. Subclasses add their own entries on top.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

@SuppressWarnings("serial")
public class InventorySingletonRequestArguments extends RequestArguments {
	
	private static final long serialVersionUID = 1L;
	
	// keys
	protected static final String ENTITY_ID = "entityID";
	protected static final String ENTITY_TYPE = "entityType";
	
	public InventorySingletonRequestArguments() {
		
	}
	
	public InventorySingletonRequestArguments(InventoryId inventoryId) {
		this();
		Validate.notNull(inventoryId);
		this.put(ENTITY_ID, inventoryId.getEntityId());
		this.put(ENTITY_TYPE, inventoryId.getEntityType());
	}
	
	public InventoryId getInventoryId() {
		// There is no null check: after the no-argument constructor the entries were never set,
		// yet an InventoryId is still built.
		return new InventoryId((String)get(ENTITY_ID), (String)get(ENTITY_TYPE));
	}
	
}
