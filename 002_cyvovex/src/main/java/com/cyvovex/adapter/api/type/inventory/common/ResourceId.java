package com.cyvovex.adapter.api.type.inventory.common;

import java.io.Serializable;

/**
 * <p>Identifies a resource by its entity id, entity type and resource type.</p>
 */
public class ResourceId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String entityId;
	protected String entityType;
	protected String resourceType;

	/**
	 * @param entityId EntityId
	 * @param entityType of the object in conjunction with the id (e.g. "CircuitPack")
	 * @param resourceType the resource type label (e.g. "CircuitPack")
	 */
	public ResourceId(String entityId, String entityType, String resourceType) {
		this.entityId = entityId;
		this.entityType = entityType;
		this.resourceType = resourceType;
	}

	/**
	 * @param inventoryId the inventory id giving the entity id and entity type
	 * @param resourceType the resource type label
	 */
	public ResourceId(InventoryId inventoryId, String resourceType) {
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
		return "Resource type: " + resourceType + " - Entity type: " + entityType + " - Entity ID: " + entityId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entityId == null) ? 0 : entityId.hashCode());
		result = prime * result + ((entityType == null) ? 0 : entityType.hashCode());
		result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResourceId)) {
			return false;
		}
		ResourceId other = (ResourceId) obj;
		return (entityId == null ? other.entityId == null : entityId.equals(other.entityId))
				&& (entityType == null ? other.entityType == null : entityType.equals(other.entityType))
				&& (resourceType == null ? other.resourceType == null : resourceType.equals(other.resourceType));
	}
}
