package com.cyvovex.adapter.api.type.inventory.common;

import java.io.Serializable;

/**
 * <p>Identifies an inventory entity on the NE by its entity id and entity type
 * (e.g. "CircuitPack").</p>
 */
public class InventoryId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are protected and not final. Changing one after the id has been used as a hash
	 * key means the id is no longer found under that key.
	 */
	protected String entityId;
	protected String entityType;

	/**
	 * @param entityId EntityId
	 * @param entityType of the object in conjunction with the id (e.g. "CircuitPack")
	 */
	public InventoryId(String entityId, String entityType) {
		this.entityId = entityId;
		this.entityType = entityType;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getEntityType() {
		return entityType;
	}

	@Override
	public String toString() {
		return "Entity type: " + entityType + " - Entity ID: " + entityId;
	}

	/**
	 * Uses the same two fields as equals, with a null field counting as 0. Keep the two methods in
	 * step.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entityId == null) ? 0 : entityId.hashCode());
		result = prime * result + ((entityType == null) ? 0 : entityType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// This compares exact classes. A subclass instance therefore never equals an InventoryId
		// holding the same values.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		InventoryId other = (InventoryId) obj;
		return (entityId == null ? other.entityId == null : entityId.equals(other.entityId))
				&& (entityType == null ? other.entityType == null : entityType.equals(other.entityType));
	}
}
