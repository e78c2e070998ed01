/*
 * Answers a raw shelf attribute request through a ShelfRawRetrievalInterface supplied by the
 * subclass, returning a RawAttrsContainerResponseData. With no entityID in the adapter data map,
 * it stores the full list from getAllRawShelfData. With an entityID, it stores the single record
 * from getRawShelfData(entityID, entityType). An absent answer or an empty list is raised as an
 * OPERATION_FAILED RequestFailure, so a returned envelope always holds data.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public abstract class ShelfRawRetrievalRequestHandlerBase extends
		AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {

	@Override
	protected RawAttrsContainerResponseData handleRequest(
			RequestArguments requestArguments) throws RequestFailure,
			CannotEditAttribute {
		String entityID = (String) requestArguments.getAdapterDataMap().get("entityID");
		String entityType = (String) requestArguments.getAdapterDataMap().get("entityType");
		RawAttrsContainerResponseData envelope = new RawAttrsContainerResponseData();
		ShelfRawRetrievalInterface handler = getRequestHandler();

		// Only entityID picks the mode; a request carrying entityType alone still takes the bulk
		// path.
		if (entityID == null) {
			List<RawAttrsResponseData> rawresponse = handler.getAllRawShelfData();
			if(rawresponse == null){
				throw new RequestFailure(com.cyvovex.oss.shared.request.RequestError.OPERATION_FAILED, 
						"Adapter return a null value from getAllRawShelfData().");
				
			} else if(rawresponse.isEmpty()){
				throw new RequestFailure(com.cyvovex.oss.shared.request.RequestError.OPERATION_FAILED, 
						"Adapter return an empty inventory from getAllRawShelfData().");
				
			} else {
				envelope.setRawAttrsResponseDataList(rawresponse);				
			}
		} else {
			RawAttrsResponseData rawresponse = handler.getRawShelfData(entityID, entityType);
			if(rawresponse ==null){
				// Example: entityID "shelf-1" with entityType "SHELF" fails with "shelf-1/SHELF
				// does not exist on the NE".
				throw new RequestFailure(com.cyvovex.oss.shared.request.RequestError.OPERATION_FAILED,entityID +"/"+entityType+ " does not exist on the NE");
			} else {
				envelope.setSingleRawAttrsResponseData(rawresponse);
			}
		}
		return envelope;
	}

	/**
	 * Runs the superclass constructor first, then the inherited copyData with env.
	 */
	public ShelfRawRetrievalRequestHandlerBase(BaseCommand env) {
		super();
		this.copyData(env);
	}
	
	public ShelfRawRetrievalRequestHandlerBase() {
	}

	protected abstract ShelfRawRetrievalInterface getRequestHandler();
}
