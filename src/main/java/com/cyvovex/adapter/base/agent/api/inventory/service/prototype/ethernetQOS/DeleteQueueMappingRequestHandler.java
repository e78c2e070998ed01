/*
 * Handles the deletion of a queue mapping set. The request arguments are wrapped in a
 * DeleteQueueMappingRequestArgsInterpreter and passed to the subclass-supplied
 * DeleteQueueMappingRequestInterface. An EmptyResponseData is returned once that call completes.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.DeleteQueueMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class DeleteQueueMappingRequestHandler extends AgentBaseStrategy<DeleteQueueMappingSetRequestArguments, ResponseData> {

    @Override
    protected EmptyResponseData handleRequest(DeleteQueueMappingSetRequestArguments deleteQueueMappinRequestArguments) throws RequestFailure {
        // The handler is fetched once per request from the subclass, before the arguments are
        // interpreted.
        DeleteQueueMappingRequestInterface requestHandler = getRequestHandler();

        DeleteQueueMappingRequestArgsInterpreter deleteQueueMappingArgs = new DeleteQueueMappingRequestArgsInterpreter(deleteQueueMappinRequestArguments);

        if (deleteQueueMappingArgs != null) {
            requestHandler.deleteQueueMapping(deleteQueueMappingArgs);

        } else {
            throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, " Delete queue mapping request ");
        }
        // Returned only after deleteQueueMapping completes without throwing; a RequestFailure
        // propagates instead.
        EmptyResponseData response = new EmptyResponseData();
        return response;
    }

    //Supplies the queue mapping set delete request handler
    public abstract DeleteQueueMappingRequestInterface getRequestHandler();

}
