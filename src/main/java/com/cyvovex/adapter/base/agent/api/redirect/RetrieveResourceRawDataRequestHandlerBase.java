package com.cyvovex.adapter.base.agent.api.redirect;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.HashMap;
import java.util.Map;

/**
 * The base Adapter class used for re-directing a RetrieveResourceRawData request to another
 * request.
 */
public abstract class RetrieveResourceRawDataRequestHandlerBase
        extends RequestRedirectionStrategyBase<ResourceRetrieveRequestArguments, RawAttrsResourceContainerResponseData> {

    /**
     * Fixes the response type for all RetrieveResourceRawData redirections.
     */
    protected RetrieveResourceRawDataRequestHandlerBase() throws RequestFailure {
        super(RawAttrsResourceContainerResponseData.class);
    }

    /**
     * Final, so subclasses implement redirectResourceRetrieveRequest instead and receive the
     * custom parameters already extracted.
     */
    @Override
    protected final RequestRedirection redirectRequest(ResourceRetrieveRequestArguments requestArguments)
            throws RequestFailure {
        // Works on a copy, so the original arguments map is not touched here.
        Map<String, Object> map = new HashMap<>(requestArguments.getRequestArgumentsMap());
        // Yields null when the parameters are absent. A non-map value fails here with
        // ClassCastException, while a map with non-String entries fails only when those entries
        // are used.
        Map<String, String> key = (Map<String, String>) map.get("customNetworkRetrievalParameters");
        return redirectResourceRetrieveRequest(requestArguments, key);
    }

    /**
     * This method is intended to return a RequestRedirection instance containing
     * the redirected request name and RequestArguments subtype.
     * <p>
     * For example, if the Adapter knew that the RetrieveResourceRawDataRequest
     * for a resource could be retrieved via the RetrieveFileRawDataRequest,
     * this method would return a RequestRedirection specifying the request name
     * "Retrieve File Raw Data Request" and an instance of FileRawDataRequestArguments
     * containing the necessary FileRawDataRequestArguments data, such as the
     * filePath.
     * <p>
     * A RequestRedirection instance redirects the current request to the
     * RequestName.
     *
     * @param requestArguments the arguments of the original request
     * @param key              the custom network retrieval parameters of the request, may be null
     */
    protected abstract RequestRedirection redirectResourceRetrieveRequest(ResourceRetrieveRequestArguments requestArguments,
                                                                          Map<String, String> key) throws RequestFailure;
}
