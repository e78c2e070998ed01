package com.cyvovex.adapter.base.agent.api.inventory.networkintegrity;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.networkintegrity.ParameterBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Handles the raw inventory retrieval on Slots between 2 adapters
 *
 */
public abstract class RetrieveSlotParametersRequestHandlerBase
        extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {
    /**
     * {@inheritDoc}
     */
    @Override
    protected RawAttrsContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
        // A missing key yields null here, and a non-String value fails the cast with
        // ClassCastException. The same two keys are read by the circuit pack handlers.
        String resourceId = (String) args.getAdapterDataMap().get("entityID");
        String resourceSubType = (String) args.getAdapterDataMap().get("entityType");
        // This id is the key of the single response entry built below, so it must match what the
        // caller asked for.
        InventoryId id = new InventoryId(resourceId, resourceSubType);
        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
        ResponseDataExtractor extractor = new ResponseDataExtractor();

        // A null entity ID is a request for every slot. This handler has no bulk mode, so it
        // reports UNSUPPORTED_COMMAND rather than OPERATION_FAILED.
        if (resourceId == null) {
            throw new RequestFailure(RequestError.UNSUPPORTED_COMMAND,
                    "The adapter does not support retrieval of all Network Integrity Slot parameters in one request");
        } else {
            ParameterBuilder parameters = getSlotParameters(resourceId, resourceSubType);
            // A null builder from the subclass means the NE gave no parameters. The id and subtype
            // go into the message, for example "3/Slot".
            if (parameters == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        "Parameters from " + resourceId + "/" + resourceSubType + " cannot be retrieved from the NE");
            } else {
                RawAttrsResponseData rawData = new RawAttrsResponseData(id);
                // The extractor turns the builder's parameters into raw attributes on the entry
                // keyed by the requested id.
                rawData.addRawAttrs(extractor.getRawAttrs(parameters));
                container.setSingleRawAttrsResponseData(rawData);
            }
        }

        return container;
    }

    /**
     * Constructor
     *
     * @param env
     *            Base command from which data must be copied
     */
    public RetrieveSlotParametersRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    /**
     * Constructor
     */
    public RetrieveSlotParametersRequestHandlerBase() {
    }

    /**
     * Method to retrieve the parameters of a slot from the NE
     *
     * @param us
     *            Entity id of the slot object.
     * @param suffix
     *            Suffix for the entity type
     * @return the parameter builder object.
     * @throws RequestFailure
     *             There is a failure in retrieval
     */
    public abstract ParameterBuilder getSlotParameters(String us, String suffix) throws RequestFailure;
}
