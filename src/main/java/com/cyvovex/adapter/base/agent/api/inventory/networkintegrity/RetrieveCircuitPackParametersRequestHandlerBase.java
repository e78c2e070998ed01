/*
 * Serves a request for the raw parameters of one circuit pack. The entity id and type come from
 * the request's adapter data map under the keys entityID and entityType. They go to the subclass
 * hook getCircuitPackParameters, and the returned ParameterBuilder is flattened into a string map
 * by ResponseDataExtractor. That map becomes the single raw-attribute entry of the response
 * container, keyed by an inventory id built from the same id and type. A missing id or a null
 * builder ends the request with a RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.networkintegrity;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.networkintegrity.ParameterBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Base class for retrieving Network Integrity circuit pack parameters
 */

public abstract class RetrieveCircuitPackParametersRequestHandlerBase extends
                AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {

    @Override
    protected RawAttrsContainerResponseData handleRequest(RequestArguments args)
                    throws RequestFailure, CannotEditAttribute {
        String resourceId = (String)args.getAdapterDataMap().get("entityID");
        String resourceSubType = (String)args.getAdapterDataMap().get("entityType");
        InventoryId id = new InventoryId(resourceId, resourceSubType);
        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
        ResponseDataExtractor extractor = new ResponseDataExtractor();
        // Without an entity id the request would cover every circuit pack, which this handler does
        // not serve, so it is refused as an unsupported command. Only the id is tested here, so a
        // null entity type still reaches the hook.
        if (resourceId == null) {
        	throw new RequestFailure(RequestError.UNSUPPORTED_COMMAND,
            "The adapter does not support retrieval of all Network Integrity circuit pack parameters in one request");
        }
		ParameterBuilder parameters = getCircuitPackParameters(resourceId, resourceSubType);
		// A null builder means no data came back from the element. It becomes an OPERATION_FAILED
		// failure whose message names the id and type as "id/type".
		if (parameters == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Parameters from " + resourceId + "/" + resourceSubType + " cannot be retrieved from the NE");
		}
		RawAttrsResponseData rawData = new RawAttrsResponseData(id);
		rawData.addRawAttrs(extractor.getRawAttrs(parameters));
		container.setSingleRawAttrsResponseData(rawData);
        return container;
    }

    /** interface to be implemented by the agent manufacturer */
    public abstract ParameterBuilder getCircuitPackParameters(String resourceId, String resourceSubType) throws RequestFailure;

    /**
     * Constructor
     * 
     * @param env
     *            env
     */
    public RetrieveCircuitPackParametersRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }

    public RetrieveCircuitPackParametersRequestHandlerBase() {
    }

}
