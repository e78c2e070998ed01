package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

/**
 * Extends PhysicalInventoryIdBuilder class to allow builder to create remote shelf inventory IDs.
 */
public class RemoteShelfIdBuilder extends PhysicalInventoryIdBuilder {
	
	/**
	 * Creates RemoteShelfIdBuilder instance
	 * 
	 * @param entityId
	 *            Entity ID of managed element on which this builder operates.
	 * @param entityType
	 *            Entity type of managed element on which this builder operates.
	 */
	public RemoteShelfIdBuilder(String entityId, String entityType) {
		super("RemoteShelf", entityId, entityType);
	}

}
