/*
 * Handles the creation of a queue mapping set. The request arguments are wrapped in a
 * CreateQueueMappingSetRequestArgsInterpreter and passed to the subclass-supplied
 * CreateQueueMappingRequestInterface. The returned QueueMappingSetIdBuilder is converted into the
 * InventoryIdResponseData sent back.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.CreateQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class CreateQueueMappingRequestHandler extends AgentBaseStrategy<CreateQueueMappingSetRequestArguments, ResponseData> {

    /**
     * No flag selects a branch here: every request goes through the single createQueueMapping
     * call. A RequestFailure thrown by the handler reaches the caller unchanged.
     */
    @Override
    protected InventoryIdResponseData handleRequest(CreateQueueMappingSetRequestArguments createQueueMappingArgs) throws RequestFailure {
        InventoryIdResponseData response = new InventoryIdResponseData();
        String entityId = null;
        String entityType = null;
        // The handler is fetched before the interpreter is built, so getRequestHandler runs even
        // if building the interpreter throws.
        CreateQueueMappingRequestInterface requestHandler = getRequestHandler();

        CreateQueueMappingSetRequestArgsInterpreter createQueueMappingArgsInterpreter = new CreateQueueMappingSetRequestArgsInterpreter(createQueueMappingArgs);

        if (createQueueMappingArgsInterpreter != null) {
            QueueMappingSetIdBuilder newEntityBuilder = requestHandler.createQueueMapping(createQueueMappingArgsInterpreter);
            response = newEntityBuilder.toInventoryIdResponseData();
        } else {
            throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, " Create queue mapping request ");
        }
        return response;
    }

    //Supplies the queue mapping set request handler
    public abstract CreateQueueMappingRequestInterface getRequestHandler();
}
