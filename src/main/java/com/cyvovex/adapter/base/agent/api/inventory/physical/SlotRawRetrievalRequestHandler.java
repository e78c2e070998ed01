/*
 * Deprecated handler for raw slot attribute requests, with the same handleRequest logic as
 * SlotRawRetrievalRequestHandlerBase. entityID and entityType come from the request's adapter data
 * map. A null entityID asks the SlotRawRetrievalInterface for every slot and stores the list;
 * otherwise one record is fetched and stored. A null record, a null list or an empty list ends the
 * request with an OPERATION_FAILED RequestFailure.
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

@Deprecated
public abstract class SlotRawRetrievalRequestHandler extends
		AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {

	@Override
	protected RawAttrsContainerResponseData handleRequest(
			RequestArguments requestArguments) throws RequestFailure,
			CannotEditAttribute {
		String entityID = (String) requestArguments.getAdapterDataMap().get("entityID");
		String entityType = (String) requestArguments.getAdapterDataMap().get("entityType");
		RawAttrsContainerResponseData envelope = new RawAttrsContainerResponseData();
		SlotRawRetrievalInterface handler = getRequestHandler();

		// The mode is chosen by entityID alone; an empty-string entityID is not null, so it goes
		// down the single-entity path.
		if (entityID == null) {
			List<RawAttrsResponseData> rawresponse = handler.getAllRawSlotData();
			if(rawresponse == null){
				throw new RequestFailure(com.cyvovex.oss.shared.request.RequestError.OPERATION_FAILED, 
						"Adapter return a null value from getAllRawSlotData().");
			} else if(rawresponse.isEmpty()){
				throw new RequestFailure(com.cyvovex.oss.shared.request.RequestError.OPERATION_FAILED, 
						"Adapter return an empty inventory from getAllRawSlotData().");
				
			} else {
				envelope.setRawAttrsResponseDataList(rawresponse);				
			}
		} else {
			RawAttrsResponseData rawresponse = handler.getRawSlotData(entityID, entityType);
			if(rawresponse ==null){
				throw new RequestFailure(com.cyvovex.oss.shared.request.RequestError.OPERATION_FAILED,entityID +"/"+entityType+ " does not exist on the NE");
			} else {
				envelope.setSingleRawAttrsResponseData(rawresponse);
			}
		}
		return envelope;
	}

	/**
	 * Subclasses pass an existing BaseCommand here so the inherited copyData runs with it; the
	 * no-argument form skips that call.
	 */
	public SlotRawRetrievalRequestHandler(BaseCommand env) {
		super();
		this.copyData(env);
	}
	
	public SlotRawRetrievalRequestHandler() {
	}

	protected abstract SlotRawRetrievalInterface getRequestHandler();
}
