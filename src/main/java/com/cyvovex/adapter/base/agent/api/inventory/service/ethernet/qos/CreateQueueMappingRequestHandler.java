/*
 * Handles a queue mapping set create by wrapping the request arguments in a
 * CreateQueueMappingSetRequestArgsInterpreter and passing it to the
 * CreateQueueMappingRequestInterface that the subclass supplies. The returned
 * QueueMappingSetIdBuilder is converted into the InventoryIdResponseData returned to the caller.
 * Any RequestFailure from the handler propagates unchanged.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.CreateQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class CreateQueueMappingRequestHandler
		extends AgentBaseStrategy<CreateQueueMappingSetRequestArguments, ResponseData> {

	@Override
	protected InventoryIdResponseData handleRequest(CreateQueueMappingSetRequestArguments args)
			throws RequestFailure {
		
		InventoryIdResponseData response = new InventoryIdResponseData();
		String entityId = null;
		String entityType = null;
		CreateQueueMappingRequestInterface requestHandler = getRequestHandler();
		
		CreateQueueMappingSetRequestArgsInterpreter createQueueMappingArgs = new CreateQueueMappingSetRequestArgsInterpreter(
					args);

		if (createQueueMappingArgs == null) {
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, " Create queue mapping request ");

		}
		// The handler must return a non-null builder, because its id data is read directly.
		QueueMappingSetIdBuilder newEntityBuilder = requestHandler.createQueueMapping(createQueueMappingArgs);
		response = newEntityBuilder.toInventoryIdResponseData();


		return response;
	}

	/**
	 * Supplies the implementation that performs the create; it is called once per request.
	 */
	public abstract CreateQueueMappingRequestInterface getRequestHandler();

}
