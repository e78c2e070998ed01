package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

/**
 * Helper to capture only the ID of an inventory object.
 */
public class InventoryIdResponseData extends ResponseData {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are the same key strings as in InventoryResponseData. They are protected so that
	 * subclasses write the same map entries.
	 */
	protected static final String ENTITY_ID = "entityID";
	protected static final String ENTITY_TYPE = "entityType";
	
	/**
	 * Empty constructor.
	 */
	public InventoryIdResponseData() {
	}

	/**
	 * Convenience constructor.
	 * 
	 * @param id The inventory ID.
	 */
	public InventoryIdResponseData(InventoryId id) {
		this();
		setId(id);
	}
	
	@Override
	public void validateData() throws InvalidDataException {
	}
	
	/**
	 * Returns the ID.
	 * 
	 * @return The ID.
	 */
	public InventoryId getId() {
		// Returns a new object on each call; edits to it are not written back.
		return new InventoryId((String) get(ENTITY_ID), (String) get(ENTITY_TYPE));
	}
	
	/**
	 * Sets the ID.
	 * 
	 * @param id The ID. Non-null.
	 */
	protected void setId(InventoryId id) {
		// This is protected while the two part setters are public. Other callers set the entity ID
		// and type one at a time.
		Validate.notNull(id);
		
		// The entity ID is stored before the type is checked, so a null type throws after the ID
		// key is written.
		setEntityId(id.getEntityId());
		setEntityType(id.getEntityType());
	}
	
	/**
	 * Sets the entity ID of the ID.
	 * 
	 * @param entityId The entity ID of the ID. Non-null.
	 */
	public void setEntityId(String entityId) {
		Validate.notNull(entityId);
		
		put(ENTITY_ID, entityId);
	}
	
	/**
	 * Sets the entity type of the ID.
	 * 
	 * @param entityType The entity type of the ID. Non-null.
	 */
	public void setEntityType(String entityType) {
		Validate.notNull(entityType);
		
		put(ENTITY_TYPE, entityType);
	}
}
