/*
 * Handles a queue mapping set delete by wrapping the request arguments in a
 * DeleteQueueMappingRequestArgsInterpreter and passing it to the
 * DeleteQueueMappingRequestInterface that the subclass supplies. The delete returns nothing, so
 * success yields an EmptyResponseData and any RequestFailure from the handler propagates to the
 * caller.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.DeleteQueueMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class DeleteQueueMappingRequestHandler
		extends AgentBaseStrategy<DeleteQueueMappingSetRequestArguments, ResponseData> {

	@Override
	protected EmptyResponseData handleRequest(DeleteQueueMappingSetRequestArguments args)
			throws RequestFailure {
		
		DeleteQueueMappingRequestInterface requestHandler = getRequestHandler();
	
		DeleteQueueMappingRequestArgsInterpreter deleteQueueMappingArgs = new DeleteQueueMappingRequestArgsInterpreter(
				args);

		if (deleteQueueMappingArgs == null) {
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, " Delete queue mapping request ");
		}
		
		// Runs before the response is built, so a failure here ends the request without a response
		// object.
		requestHandler.deleteQueueMapping(deleteQueueMappingArgs);

		EmptyResponseData response =  new EmptyResponseData();
		return response;
	}
	


	/**
	 * Supplies the implementation that performs the delete; it is called once per request.
	 */
	public abstract DeleteQueueMappingRequestInterface getRequestHandler();

}
