package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

/**
 * Base of the builders of physical inventory IDs. The entity type of a physical object is its kind label
 * (e.g. "CircuitPack", "Port", the values of BaseUtility's *_ENTITY_TYPE constants) followed by the
 * adapter-specific subtype suffix, e.g. label "CircuitPack" and entity type "OC48" give "CircuitPackOC48".
 * A null or empty suffix gives the label alone, and a suffix that already starts with the label is kept as it is
 * (so "Shelf" stays "Shelf"), which keeps every entity type of a kind matchable by its label prefix.
 */
public abstract class PhysicalInventoryIdBuilder {

	private final InventoryId inventoryId;

	/**
	 * @param label
	 *            the kind of physical object, e.g. "Shelf"; "N/A" for the managed element
	 * @param entityId
	 *            the entity ID of the object
	 * @param entityType
	 *            the adapter-specific entity type (subtype suffix) of the object, may be null
	 */
	protected PhysicalInventoryIdBuilder(String label, String entityId, String entityType) {
		// Both checks throw IllegalArgumentException, so a null label or entity id never reaches
		// InventoryId.
		Validate.notNull(label, "label is null");
		Validate.notNull(entityId, "entityId is null");
		this.inventoryId = new InventoryId(entityId, buildEntityType(label, entityType));
	}

	private static String buildEntityType(String label, String entityType) {
		if (entityType == null || entityType.length() == 0) {
			return label;
		}
		// The prefix test is case-sensitive. Label "Shelf" with "shelfX" gives "ShelfshelfX",
		// while "ShelfX" stays "ShelfX".
		if (entityType.startsWith(label)) {
			return entityType;
		}
		return label + entityType;
	}

	/**
	 * @return the inventory ID of the physical object
	 */
	public InventoryId getInventoryId() {
		return inventoryId;
	}
}
