/*
 * Checks a circuit pack delete request and passes the real work to a subclass. handleRequest reads
 * the inventory id from the arguments and throws RequestFailure if it is null. Otherwise it calls
 * the abstract deleteCircuitPackResource and then returns a new EmptyResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Base request handler for deleting a circuit pack
 */
public abstract class DeleteCircuitPackRequestHandlerBase extends
        AgentBaseStrategy<DeleteResourceRequestArguments, EmptyResponseData> {
    /**
     * Hands the command environment to the inherited copyData before any request is handled.
     */
    public DeleteCircuitPackRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    /**
     * Does not call copyData, so no BaseCommand data is copied at construction.
     */
    public DeleteCircuitPackRequestHandlerBase() {

    }

    @Override
    protected EmptyResponseData handleRequest(DeleteResourceRequestArguments requestArguments) throws RequestFailure {
        InventoryId entityId = requestArguments.getInventoryId();
        if (entityId != null) {
            // If this throws RequestFailure, the exception propagates and no response object is
            // created.
            deleteCircuitPackResource(entityId);
            EmptyResponseData response = new EmptyResponseData();
            return response;
        } else throw new RequestFailure("Entity Id of the CircuitPack is Null.");
    }

    /**
     * handleRequest calls this only with a non-null id.
     */
    public abstract void deleteCircuitPackResource(InventoryId entityId) throws RequestFailure;
}
