/*
 * Contract an adapter implements to build the equipment-holder response for one shelf identified
 * by an InventoryId; it may throw RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface ShelfRetrievalInterface {
		
	EquipmentHolderResponseData getShelfResource(InventoryId inventoryId)
			throws RequestFailure;
}
