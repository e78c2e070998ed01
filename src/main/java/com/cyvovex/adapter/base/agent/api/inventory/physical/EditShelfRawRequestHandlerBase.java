/*
 * Checks a request to edit a shelf's raw attributes and passes it to a subclass. handleRequest
 * takes the inventory id and the attribute map from the arguments. A null id, or a null map, ends
 * the request with RequestFailure. Otherwise the abstract editShelfRawData builds the
 * RawAttrsStatusResponseData, which is returned without change.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

/**
 * Base request handler for editing raw attributes of a shelf
 */
public abstract class EditShelfRawRequestHandlerBase extends
        AgentBaseStrategy<EditRawAttrsRequestArguments, RawAttrsStatusResponseData> {
    /**
     * Hands the command environment to the inherited copyData before requests arrive.
     */
    public EditShelfRawRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    /**
     * Does not call copyData, so nothing from a BaseCommand is copied here.
     */
    public EditShelfRawRequestHandlerBase() {

    }

    @Override
    protected RawAttrsStatusResponseData handleRequest(EditRawAttrsRequestArguments requestArguments)
            throws RequestFailure, CannotEditAttribute {
        InventoryId entityId = requestArguments.getInventoryId();
        Map<String, String> rawAttrs = requestArguments.getAttributes();
        // Order matters for the error text: with a null id and a null map, the shelf id message is
        // thrown.
        if (entityId != null) {
            if (rawAttrs != null) {
                // An empty map passes the null check and reaches the subclass as is.
                return editShelfRawData(entityId, rawAttrs);
            } else throw new RequestFailure("Raw Attribute values to be edited Null.");
        } else throw new RequestFailure("Entity Id of the Shelf is Null.");
    }

    /**
     * Receives a non-null id and a non-null map; whatever it returns becomes the handler's
     * response.
     */
    public abstract RawAttrsStatusResponseData editShelfRawData(InventoryId entityId, Map<String, String> rawAttrs) throws RequestFailure;
}
