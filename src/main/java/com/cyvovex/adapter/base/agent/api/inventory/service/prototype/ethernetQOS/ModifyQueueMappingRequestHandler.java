/*
 * Handles an edit request for a queue mapping set. It wraps the request arguments in
 * EditQueueMappingSetRequestArgsInterpreter and passes them to the
 * ModifyQueueMappingRequestInterface from getRequestHandler. The QueueMappingSetIdBuilder it
 * returns is turned into the InventoryIdResponseData sent back.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EditQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class ModifyQueueMappingRequestHandler extends AgentBaseStrategy<EditQueueMappingSetRequestArguments, ResponseData>{

	@Override
	protected InventoryIdResponseData handleRequest(
			EditQueueMappingSetRequestArguments args) throws RequestFailure {
		InventoryIdResponseData response = new InventoryIdResponseData();
		ModifyQueueMappingRequestInterface requestHandler = getRequestHandler();
		EditQueueMappingSetRequestArgsInterpreter modifyQueueMappingArgs;
		QueueMappingSetIdBuilder newEntityBuilder;
		
		modifyQueueMappingArgs = new EditQueueMappingSetRequestArgsInterpreter(args);
			if(modifyQueueMappingArgs!=null){
				// A RequestFailure thrown by modifyQueueMapping is not caught here, so it reaches
				// the caller of handleRequest unchanged.
				newEntityBuilder = requestHandler.modifyQueueMapping(modifyQueueMappingArgs); 
				response = newEntityBuilder.toInventoryIdResponseData();
			}
			else{
				throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "Modify QOS mapping request ");
			}   
		
		return response;
	}

	/**
	 * The only hook for subclasses: it supplies the object that applies the queue mapping change
	 * on the NE.
	 */
	public abstract ModifyQueueMappingRequestInterface getRequestHandler();
}
