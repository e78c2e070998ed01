/*
 * Stores an optional inventory id to retrieve, as entity id and entity type entries. Unlike
 * InventorySingletonRequestArguments, the id may be absent, and the getter then returns null.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

@SuppressWarnings("serial")
public class InventoryRetrieveRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1l;
		
	protected static final String ENTITY_ID = "entityID";
	protected static final String ENTITY_TYPE = "entityType";
	
	public InventoryRetrieveRequestArguments() {
		super();
	}
	
	public InventoryRetrieveRequestArguments(final InventoryId inventoryId) {
		this();
		this.setInventoryId(inventoryId);
	}
	
	public InventoryId getInventoryId() {
		String entityId = (String)get(ENTITY_ID);
		String entityType = (String)get(ENTITY_TYPE);
		// Presence is judged by the entity id alone. With an id but no type, an InventoryId with a
		// null type is returned.
		return entityId == null ? null : new InventoryId(entityId, entityType);
	}
	
	public void setInventoryId(final InventoryId inventoryId) {
		// A null argument is ignored rather than clearing earlier entries, so this setter cannot
		// remove an id once it is set.
		if(inventoryId != null) {
			this.put(ENTITY_ID, inventoryId.getEntityId());
			this.put(ENTITY_TYPE, inventoryId.getEntityType());
		}
	}
}
