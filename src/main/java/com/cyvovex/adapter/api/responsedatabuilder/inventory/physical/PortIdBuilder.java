package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

/**
 * Extends PhysicalInventoryIdBuilder class to allow builder to create port inventory IDs.
 * 
 */
public class PortIdBuilder extends PhysicalInventoryIdBuilder {
	/**
	 * Creates PortIdBuilder instance
	 * 
	 * @param entityId
	 *            Entity ID of managed element on which this builder operates.
	 * @param entityType
	 *            Entity type of managed element on which this builder operates.
	 */
	public PortIdBuilder(String entityId, String entityType) {
		// Passes the "Port" label first; the shelf ID builders pass "Shelf" in the same position.
		super("Port", entityId, entityType);
	}
}
