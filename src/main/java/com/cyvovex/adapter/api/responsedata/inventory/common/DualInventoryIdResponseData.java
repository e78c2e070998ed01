package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

/**
 * Helper to capture the notion of a pair of inventory IDs.
 */
public class DualInventoryIdResponseData extends ResponseData {
	
	/**
	 * Stored under this key when instances are serialized; it is unchanged at 1.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Map keys for the two parts of the first ID. getFirstId rebuilds the ID from these keys, so
	 * renaming one changes what is read back.
	 */
	private static final String FIRST_ENTITY_ID = "firstEntityID";
	private static final String FIRST_ENTITY_TYPE = "firstEntityType";
	
	private static final String SECOND_ENTITY_ID = "secondEntityID";
	private static final String SECOND_ENTITY_TYPE = "secondEntityType";
	
	/**
	 * Empty constructor.
	 */
	public DualInventoryIdResponseData() {
	}
	
	/**
	 * Convenience constructor. Please note the order of the parameters:
	 * <ol><li>Inventory ID of the first entity.</li>
	 * <li>Inventory ID of the second entity.</li></ol>
	 * 
	 * @param firstId Inventory ID of the first entity.
	 * @param secondId Inventory ID of the second entity.
	 */
	public DualInventoryIdResponseData(InventoryId firstId, InventoryId secondId) {
		// Both setters reject a null ID or a null part, so this constructor never stores a pair
		// with a null argument.
		this();
		setFirstId(firstId);
		setSecondId(secondId);
	}
	
	@Override
	public void validateData() throws InvalidDataException {
	}
	
	/**
	 * Returns the first ID.
	 * 
	 * @return The first ID.
	 */
	public InventoryId getFirstId() {
		// Builds a new InventoryId from the stored strings on each call, so changing the returned
		// object does not change this data.
		return new InventoryId((String) get(FIRST_ENTITY_ID), (String) get(FIRST_ENTITY_TYPE));
	}
	
	/**
	 * Sets the first ID.
	 * 
	 * @param id The first ID. Non-null.
	 */
	public void setFirstId(InventoryId id) {
		// The entity ID is stored before the entity type is checked. A null type therefore throws
		// after the first key has already been written.
		Validate.notNull(id);
		
		setFirstEntityId(id.getEntityId());
		setFirstEntityType(id.getEntityType());
	}
	
	/**
	 * Sets the entity ID of the first ID.
	 * 
	 * @param entityId The entity ID of the first ID. Non-null.
	 */
	private void setFirstEntityId(String entityId) {
		Validate.notNull(entityId);
		
		put(FIRST_ENTITY_ID, entityId);
	}
	
	/**
	 * Sets the entity type of the first ID.
	 * 
	 * @param entityType The entity type of the first ID. Non-null.
	 */
	private void setFirstEntityType(String entityType) {
		Validate.notNull(entityType);
		
		put(FIRST_ENTITY_TYPE, entityType);
	}
	
	/**
	 * Returns the second ID.
	 * 
	 * @return The second ID.
	 */
	public InventoryId getSecondId() {
		return new InventoryId((String) get(SECOND_ENTITY_ID), (String) get(SECOND_ENTITY_TYPE));
	}
	
	/**
	 * Sets the second ID.
	 * 
	 * @param id The second ID. Non-null.
	 */
	public void setSecondId(InventoryId id) {
		// Same order and null rules as setFirstId, applied to the second pair of keys.
		Validate.notNull(id);
		
		setSecondEntityId(id.getEntityId());
		setSecondEntityType(id.getEntityType());
	}
	
	/**
	 * Sets the entity ID of the second ID.
	 * 
	 * @param entityId The entity ID of the second ID. Non-null.
	 */
	private void setSecondEntityId(String entityId) {
		Validate.notNull(entityId);
		
		put(SECOND_ENTITY_ID, entityId);
	}
	
	/**
	 * Sets the entity type of the second ID.
	 * 
	 * @param entityType The entity type of the second ID. Non-null.
	 */
	private void setSecondEntityType(String entityType) {
		Validate.notNull(entityType);
		
		put(SECOND_ENTITY_TYPE, entityType);
	}
}
