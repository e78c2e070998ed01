/*
 * Checks a shelf delete request and passes the real work to a subclass. handleRequest reads the
 * inventory id from the arguments and throws RequestFailure if it is null. Otherwise it calls the
 * abstract deleteShelfResource and then returns a new EmptyResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Base request handler for deleting a shelf
 */
public abstract class DeleteShelfRequestHandlerBase extends
        AgentBaseStrategy<DeleteResourceRequestArguments, EmptyResponseData> {
    /**
     * Hands the command environment to the inherited copyData before any request is handled.
     */
    public DeleteShelfRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    /**
     * Does not call copyData, so nothing from a BaseCommand is copied here.
     */
    public DeleteShelfRequestHandlerBase() {

    }

    @Override
    protected EmptyResponseData handleRequest(DeleteResourceRequestArguments requestArguments) throws RequestFailure {
        InventoryId entityId = requestArguments.getInventoryId();
        if (entityId != null) {
            // A RequestFailure thrown here propagates, so the empty response below is built only
            // after a normal return.
            deleteShelfResource(entityId);
            EmptyResponseData response = new EmptyResponseData();
            return response;
        } else throw new RequestFailure("Entity Id of the Shelf is Null.");
    }

    /**
     * handleRequest calls this only with a non-null id.
     */
    public abstract void deleteShelfResource(InventoryId entityId) throws RequestFailure;
}
