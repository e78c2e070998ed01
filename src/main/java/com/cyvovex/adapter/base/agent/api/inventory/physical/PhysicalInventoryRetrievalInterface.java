package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * The returned builder is handed to PhysicalResponseDataExtractor, which pulls all six container
 * sections out of it.
 */
public interface PhysicalInventoryRetrievalInterface {
	
	/**
	 * This retrieves the Physical Inventory from the ne and returns a PhysicalInventoryResponseDataBuilder to its caller.
	 * @return PhysicalInventoryResponseDataBuilder
	 * @throws RequestFailure			Throw this is there is a problem communicating to the network element
	 */
	public PhysicalInventoryResponseDataBuilder getPhysicalInventoryResponseDataBuilder() 
			throws RequestFailure;
}
