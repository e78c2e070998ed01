/*
 * Serves circuit-pack inventory requests by building the complete physical inventory through a
 * subclass-supplied CircuitPackRetrievalInterface and then extracting the circuit packs with
 * PhysicalResponseDataExtractor. The adapter data map contributes only "entityID". A null ID
 * selects every circuit pack in the tree, and any other value selects one by ID. Null or empty
 * extraction results become RequestFailure with OPERATION_FAILED, and anything else is placed into
 * an InventoryContainerResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalResponseDataExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

/**
 * Handles the inventory retrieval on CircuitPack objects between 2 adapters
 *
 */
public abstract class CircuitPackRetrievalRequestHandlerBase
        extends AgentBaseStrategy<RequestArguments, InventoryContainerResponseData<CircuitPackResponseData>> {
    /**
     * {@inheritDoc}
     */
    @Override
    protected InventoryContainerResponseData<CircuitPackResponseData> handleRequest(RequestArguments args)
            throws RequestFailure, CannotEditAttribute {
        // An unchecked cast: a non-String value throws ClassCastException. No entity type is used
        // on either path.
        String resourceId = (String) args.getAdapterDataMap().get("entityID");

        InventoryContainerResponseData<CircuitPackResponseData> container = new InventoryContainerResponseData<>();
        CircuitPackRetrievalInterface handler = getRequestHandler();

        // Runs on both paths, before the ID is examined, so the adapter always builds the whole
        // hierarchy. Its RequestFailure is not caught here.
        PhysicalInventoryResponseDataBuilder mebuilder = handler.getPhysicalInventoryResponseDataBuilder();

        PhysicalResponseDataExtractor extractor = new PhysicalResponseDataExtractor();

        if (resourceId == null) {
            // The extractor only walks the adapter's tree; when no circuit packs are found in it,
            // the empty or null result is reported as an adapter problem.
            List<CircuitPackResponseData> respData = extractor.getAllCircuitPackResponseData(mebuilder);
            if (respData == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        "Adapter return a null value from getAllCircuitPackResponseData().");
            } else if (respData.isEmpty()) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        "Adapter return an empty inventory from getAllCircuitPackResponseData().");
            }
            container.setInventoryResponseDataList(respData);
        } else {
            // Looks the ID up inside the tree already built. A miss returns null, which is
            // reported as, for example, "9 does not exist on the NE" for ID "9".
            CircuitPackResponseData respData = extractor.getSingleCircuitPackResponseData(mebuilder, resourceId);
            if (respData == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED, resourceId + " does not exist on the NE");
            }
            container.setSingleInventoryResponseData(respData);
        }

        // The container carries either a list or a single entry, never both, because the two
        // setters sit on separate branches.
        return container;
    }

    /**
     * Constructor
     *
     * @param env
     *            Base command from which data must be copied
     */
    public CircuitPackRetrievalRequestHandlerBase(BaseCommand env) {
        // Copies command data from the supplied BaseCommand into this handler.
        copyData(env);
    }

    /**
     * Constructor
     */
    public CircuitPackRetrievalRequestHandlerBase() {
    }

    /**
     * Accessor method to retrieve the request handler object
     *
     * @return Object implementing the adapter-specific code for handling the request
     */
    protected abstract CircuitPackRetrievalInterface getRequestHandler();
}
