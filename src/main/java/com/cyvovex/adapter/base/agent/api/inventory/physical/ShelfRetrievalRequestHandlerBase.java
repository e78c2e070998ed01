/*
 * Serves a single-shelf request by building an InventoryId from the request's entityID and
 * entityType and passing it to the ShelfRetrievalInterface that getRequestHandler supplies.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class ShelfRetrievalRequestHandlerBase extends
		AgentBaseStrategy<RequestArguments, EquipmentHolderResponseData> {

	/**
	 * Unlike the raw handlers, this has no null check and no bulk mode. A missing entityID is
	 * passed into InventoryId as null, and a null answer from getShelfResource is returned
	 * unchanged.
	 */
	@Override
	protected EquipmentHolderResponseData handleRequest(
			RequestArguments requestArguments) throws RequestFailure {
		String entityID = (String) requestArguments.getAdapterDataMap().get("entityID");
		String entityType = (String) requestArguments.getAdapterDataMap().get("entityType");
		ShelfRetrievalInterface handler = getRequestHandler();
		InventoryId invID = new InventoryId(entityID, entityType);
		EquipmentHolderResponseData respData = handler.getShelfResource(invID);
		return respData;
	}

	public ShelfRetrievalRequestHandlerBase(BaseCommand env) {
		super();
		this.copyData(env);
	}
	
	public ShelfRetrievalRequestHandlerBase() {
	}

	protected abstract ShelfRetrievalInterface getRequestHandler();
}
