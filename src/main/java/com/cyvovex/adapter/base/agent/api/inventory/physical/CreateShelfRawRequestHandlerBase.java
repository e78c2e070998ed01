package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

/**
 * Handles the creation of Shelf objects between 2 adapters
 */
public abstract class CreateShelfRawRequestHandlerBase
        extends AgentBaseStrategy<CreateRawResourceRequestArguments, InventoryIdResponseData> {
    /**
     * Constructor
     *
     * @param env
     *            Base command from which data must be copied
     */
    public CreateShelfRawRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    /**
     * Constructor
     */
    public CreateShelfRawRequestHandlerBase() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected InventoryIdResponseData handleRequest(CreateRawResourceRequestArguments args) throws RequestFailure {
        InventoryFullId entityId = args.getParentInventoryId();
        Map<String, String> rawAttrs = args.getAttributes();
        // Parent id first: with both inputs missing, the message names the parent.
        if (entityId == null) {
            // These failures give a message only, with no RequestError code.
            throw new RequestFailure("Parent Entity Id of the Shelf is Null.");
        } else {
            if (rawAttrs == null) {
                // An empty attribute map passes this check, and only null is refused.
                throw new RequestFailure("Raw Attribute values are missing.");
            }
            // Reached only with a non-null parent id and attribute map. The subclass result is
            // returned unchanged.
            return createShelfResource(entityId, rawAttrs);
        }
    }

    /**
     * Method to handle the creation of the Shelf objects.
     *
     * @param parentId
     *            Parent entity Id of shelf.
     * @param attributes
     *            the raw attributes of the shelf as attribute-value pairs.
     * @return an object for the created shelf.
     * @throws RequestFailure
     *             for any problem.
     */
    public abstract InventoryIdResponseData createShelfResource(InventoryFullId parentId, Map<String, String> attributes) throws RequestFailure;
}
