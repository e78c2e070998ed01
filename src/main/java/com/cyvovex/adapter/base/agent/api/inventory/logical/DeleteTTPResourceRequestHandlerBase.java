/*
 * Validates a delete request for a TTP resource and passes its inventory id to the subclass's
 * DeleteTTPResource. handleRequest throws a RequestFailure when the id is null. Otherwise it calls
 * the subclass and, only if that returns without throwing, answers with a new EmptyResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class DeleteTTPResourceRequestHandlerBase extends AgentBaseStrategy<DeleteResourceRequestArguments, EmptyResponseData> {

	public DeleteTTPResourceRequestHandlerBase(BaseCommand env) {
		this.copyData(env);
	}

	public DeleteTTPResourceRequestHandlerBase() {
		super();
	}

	@Override
	protected EmptyResponseData handleRequest(DeleteResourceRequestArguments args)
			throws RequestFailure {
		InventoryId entityId = args.getInventoryId ();
		
		EmptyResponseData response;

		if (entityId != null) {
		
			// A RequestFailure from the subclass propagates out before any response is built, so a
			// failed delete yields no empty response.
			DeleteTTPResource (entityId);
			response = new EmptyResponseData();
			
			return response;
		}
		else {
			throw new RequestFailure ("The patent Entity Id of the TTP is Null.");
		}
	}

	/**
	 * This method deletes the TTP resource.
	 * 
	 * @param entityId
	 * @throws RequestFailure
	 */
	public abstract void DeleteTTPResource(InventoryId entityId) throws RequestFailure;

}
