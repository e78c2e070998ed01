package com.cyvovex.adapter.api.type.inventory.common;

import java.io.Serializable;

/**
 * <p>Refers to a resource by its entity id, resource type and, when known, its entity type.
 * A null entity type matches the resource of that id and resource type whatever its entity type.</p>
 */
public class ResourceMinimalId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String entityId;
	protected String entityType;
	protected String resourceType;

	/**
	 * @param entityId EntityId
	 * @param entityType of the object in conjunction with the id (e.g. "CircuitPack"), may be null
	 * @param resourceType the resource type label (e.g. "CircuitPack")
	 */
	public ResourceMinimalId(String entityId, String entityType, String resourceType) {
		this.entityId = entityId;
		this.entityType = entityType;
		this.resourceType = resourceType;
	}

	/**
	 * @param inventoryId the inventory id giving the entity id and entity type
	 * @param resourceType the resource type label
	 */
	public ResourceMinimalId(InventoryMinimalId inventoryId, String resourceType) {
		// Calls methods on inventoryId, so a null argument throws NullPointerException.
		this(inventoryId.getEntityId(), inventoryId.getEntityType(), resourceType);
	}

	public String getEntityId() {
		return entityId;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getResourceType() {
		return resourceType;
	}

	@Override
	public String toString() {
		// A null field appears as the text "null".
		return "Resource type: " + resourceType + " - Entity type: " + entityType + " - Entity ID: " + entityId;
	}
}
