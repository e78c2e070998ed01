package com.cyvovex.adapter.api.type.inventory.common;

/**
 * <p>Identifies a resource by its entity id, entity type and resource type. Unlike a
 * {@link ResourceMinimalId}, two ResourceIds with the same values are equal.</p>
 */
public class ResourceId extends ResourceMinimalId {

	private static final long serialVersionUID = 1L;

	/**
	 * @param entityId EntityId
	 * @param entityType of the object in conjunction with the id (e.g. "CircuitPack")
	 * @param resourceType the resource type label (e.g. "CircuitPack")
	 */
	public ResourceId(String entityId, String entityType, String resourceType) {
		super(entityId, entityType, resourceType);
	}

	/**
	 * @param inventoryId the inventory id giving the entity id and entity type
	 * @param resourceType the resource type label
	 */
	public ResourceId(InventoryId inventoryId, String resourceType) {
		// Calls methods on inventoryId, so a null argument throws NullPointerException.
		this(inventoryId.getEntityId(), inventoryId.getEntityType(), resourceType);
	}

	/**
	 * Combines all three fields to match equals. A null field counts as 0.
	 */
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
		// This uses instanceof. A plain ResourceMinimalId is never equal to a ResourceId, but an
		// instance of a ResourceId subclass with the same values is.
		if (!(obj instanceof ResourceId)) {
			return false;
		}
		ResourceId other = (ResourceId) obj;
		return (entityId == null ? other.entityId == null : entityId.equals(other.entityId))
				&& (entityType == null ? other.entityType == null : entityType.equals(other.entityType))
				&& (resourceType == null ? other.resourceType == null : resourceType.equals(other.resourceType));
	}
}
