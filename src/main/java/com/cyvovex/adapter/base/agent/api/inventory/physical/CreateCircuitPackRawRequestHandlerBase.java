package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

/**
 * Handles the creation of CircuitPack objects between 2 adapters
 */
public abstract class CreateCircuitPackRawRequestHandlerBase
        extends AgentBaseStrategy<CreateRawResourceRequestArguments, InventoryIdResponseData> {
    /**
     * Constructor
     *
     * @param env
     *            Base command from which data must be copied
     */
    public CreateCircuitPackRawRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    /**
     * Constructor
     */
    public CreateCircuitPackRawRequestHandlerBase() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected InventoryIdResponseData handleRequest(CreateRawResourceRequestArguments args) throws RequestFailure {
        // The parent id is checked before the attributes, so if both are null only the parent
        // error is reported.
        InventoryFullId entityId = args.getParentInventoryId();
        Map<String, String> rawAttrs = args.getAttributes();
        if (entityId == null) {
            // Unlike the retrieval handlers, these failures carry a message but no RequestError
            // code.
            throw new RequestFailure("The Parent entity Id of the circuit pack is Null.");
        } else {
            // Only a null map is rejected. An empty map reaches the subclass.
            if (rawAttrs == null) {
                throw new RequestFailure("Raw Attribute values are missing.");
            } else {
                // The subclass result is returned as is, so the caller receives whatever id it
                // builds.
                return createCircuitPackResource(entityId, rawAttrs);
            }
        }
    }

    /**
     * Method to handle the creation of the CircuitPack objects.
     *
     * @param parentId
     *            Parent entity Id of the circuit pack.
     * @param attributes
     *            the raw attributes of the circuit pack as attribute-value pairs.
     * @return an object for the created circuit pack.
     * @throws RequestFailure
     *             for any problem.
     */
    public abstract InventoryIdResponseData createCircuitPackResource(InventoryFullId parentId,
            Map<String, String> attributes) throws RequestFailure;
}
