package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

/**
 * Extends PhysicalInventoryIdBuilder class to allow builder to create pluggable transceiver module inventory IDs.
 * 
 */
public class PluggableModuleIdBuilder extends PhysicalInventoryIdBuilder {
	/**
	 * Creates PluggableModuleIdBuilder instance
	 * 
	 * @param entityId
	 *            Entity ID of the pluggable transceiver module.
	 * @param entityType
	 *            Entity type of the pluggable transceiver module.
	 */
	public PluggableModuleIdBuilder(String entityId, String entityType) {
		// The MO type is always "TransceiverModule"; the entity id and type pass through to the
		// base id builder unchanged.
		super("TransceiverModule", entityId, entityType);
	}
}
