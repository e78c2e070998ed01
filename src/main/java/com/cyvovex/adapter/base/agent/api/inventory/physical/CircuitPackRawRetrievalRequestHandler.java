/*
 * Answers a raw-attribute inventory request for circuit packs by handing the work to an
 * adapter-supplied CircuitPackRawRetrievalInterface, obtained through the abstract
 * getRequestHandler. handleRequest reads "entityID" and "entityType" from the request's adapter
 * data map. With no ID it asks the adapter for every circuit pack; otherwise it asks for one,
 * named by ID and type. The answer is wrapped in a RawAttrsContainerResponseData, and a null or
 * empty adapter result is turned into a RequestFailure with OPERATION_FAILED.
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

/**
 * Handles the inventory retrieval on CircuitPackRaw objects between 2 adapters
 *
 * @deprecated Use {@link com.cyvovex.adapter.base.agent.api.inventory.physical.CircuitPackRawRetrievalRequestHandlerBase} instead.
 */
@Deprecated
public abstract class CircuitPackRawRetrievalRequestHandler
        extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {
    /**
     * {@inheritDoc}
     */
    @Override
    protected RawAttrsContainerResponseData handleRequest(RequestArguments args)
            throws RequestFailure, CannotEditAttribute {
        // Both values are cast to String without a check, so a non-String entry in the map throws
        // ClassCastException before any of the checks below. The type may still be null when an ID
        // is present; it is passed on unchanged.
        String resourceId = (String) args.getAdapterDataMap().get("entityID");
        String resourceSubType = (String) args.getAdapterDataMap().get("entityType");

        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
        CircuitPackRawRetrievalInterface handler = getRequestHandler();

        // Only the ID chooses the path: a missing ID means a bulk retrieval, whatever the type
        // holds.
        if (resourceId == null) {
            List<RawAttrsResponseData> rawList = handler.getAllRawCircuitPackData();
            // Null and empty lists both fail the request, so this handler never reports zero
            // circuit packs. An NE without cards surfaces as an error.
            if (rawList == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        "Adapter return a null value from getAllRawCircuitPackData().");
            } else if (rawList.isEmpty()) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        "Adapter return an empty inventory from getAllRawCircuitPackData().");
            }
            container.setRawAttrsResponseDataList(rawList);
        } else {
            RawAttrsResponseData rawData = handler.getRawCircuitPackData(resourceId, resourceSubType);
            // A null single result is read as "entity absent". For example, ID "3" with type "A"
            // gives the message "3/A does not exist on the NE".
            if (rawData == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        resourceId + "/" + resourceSubType + " does not exist on the NE");
            }
            container.setSingleRawAttrsResponseData(rawData);
        }

        return container;
    }

    /**
     * Constructor
     *
     * @param env
     *            Base command from which data must be copied
     */
    public CircuitPackRawRetrievalRequestHandler(BaseCommand env) {
        // Lets the handler take over the command data of an existing BaseCommand before it is
        // used.
        copyData(env);
    }

    /**
     * Constructor
     */
    public CircuitPackRawRetrievalRequestHandler() {
    }

    /**
     * Accessor method to retrieve the request handler object
     *
     * @return Object implementing the adapter-specific code for handling the request
     */
    protected abstract CircuitPackRawRetrievalInterface getRequestHandler();
}
