package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

/**
 * Extends PhysicalInventoryIdBuilder class to allow builder to create shelf inventory IDs.
 */
public class ShelfIdBuilder extends PhysicalInventoryIdBuilder {
	
	/**
	 * Creates ShelfIdBuilder instance
	 * 
	 * @param entityId
	 *            Entity ID of managed element on which this builder operates.
	 * @param entityType
	 *            Entity type of managed element on which this builder operates.
	 */
	public ShelfIdBuilder(String entityId, String entityType) {
		// Passes the "Shelf" label, the same one RemoteShelfIdBuilder uses.
		super("Shelf", entityId, entityType);
	}

}
