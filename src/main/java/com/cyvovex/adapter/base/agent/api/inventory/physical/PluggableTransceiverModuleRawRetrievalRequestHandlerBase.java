/*
 * Answers a raw-attribute request for pluggable transceiver modules: with no entityID in the
 * adapter data map it returns all modules as a list, otherwise the one module matching entityID
 * and entityType. The subclass supplies the retrieval implementation through getRequestHandler,
 * and handleRequest only validates and wraps what it returns. A null or empty list and a missing
 * single module each end in a RequestFailure with OPERATION_FAILED rather than an empty container.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

public abstract class PluggableTransceiverModuleRawRetrievalRequestHandlerBase
		extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {
	
	@Override
	protected RawAttrsContainerResponseData handleRequest(
			RequestArguments args) throws RequestFailure, CannotEditAttribute {

		// Values are cast from the adapter data map; a non-String value throws ClassCastException,
		// and entityType may be null.
		String entityId	= (String) args.getAdapterDataMap().get("entityID");
		String entityType	= (String) args.getAdapterDataMap().get("entityType");

		RawAttrsContainerResponseData container= new RawAttrsContainerResponseData();
		PluggableTransceiverModuleRawRetrievalInterface h = getRequestHandler();
		
		// Absence of entityID alone decides between retrieve-all and single lookup; entityType is
		// ignored on the retrieve-all path.
		if(entityId==null) {
			//return all the data
			List<RawAttrsResponseData> rawList = h.getAllRawPluggableTransceiverModuleData();
			// The list is checked for null before isEmpty is called; a successful retrieve-all
			// response therefore always holds at least one entry.
			if(rawList==null) throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter return a null value from getAllRawPluggableTransceiverModuleData().");
			if(rawList.isEmpty()) throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter return an empty inventory from getAllRawPluggableTransceiverModuleData().");
			container.setRawAttrsResponseDataList(rawList);
		} else {
			RawAttrsResponseData rawData = h.getRawPluggableTransceiverModuleData(entityId, entityType);
			// Not found is signalled by null; entityID 1-2 with entityType null gives the message
			// "1-2/null does not exist on the NE".
			if(rawData==null) throw new RequestFailure(RequestError.OPERATION_FAILED, entityId+"/"+entityType+" does not exist on the NE");
		
			container.setSingleRawAttrsResponseData(rawData);
		}
		return container;
	}
	
	/**
	 * Calls copyData with the given command, as the note on the no-argument constructor requires
	 * of subclasses that skip this one.
	 */
	public PluggableTransceiverModuleRawRetrievalRequestHandlerBase(BaseCommand env) {
		super();
		copyData(env);
	}
	
	/**
	 * An existing instance of an abstract class reference must be passed into the super constructor or by 
	 * a super.copyData(existing reference) call.
	 * Adapters should not have to work directly with instances of this class, the constructor is provided  for sub
	 * classes only.
	 */
	public PluggableTransceiverModuleRawRetrievalRequestHandlerBase() {
		super();
	}
	
	/**
	 * Supplies the object that performs both the single and the retrieve-all lookup for
	 * handleRequest.
	 */
	protected abstract PluggableTransceiverModuleRawRetrievalInterface getRequestHandler();

}
