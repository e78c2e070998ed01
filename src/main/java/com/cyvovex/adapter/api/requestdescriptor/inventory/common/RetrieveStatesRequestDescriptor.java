/*
 * Describes the RetrieveStates request, where the caller supplies the state retrieval arguments
 * and a new state container is set up as the response data.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.RetrieveStatesRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateContainerResponseData;

/**
 * Request descriptor for "RetrieveStates_REQ".
 */
public class RetrieveStatesRequestDescriptor
    extends RequestDescriptor<RetrieveStatesRequestArguments, StateContainerResponseData> {
	
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveStates_REQ";

	public RetrieveStatesRequestDescriptor(RetrieveStatesRequestArguments requestArguments) {
        // The arguments are handed on unchanged, and false marks the request as not publishable.
        super(REQUEST_NAME, false, requestArguments, new StateContainerResponseData());
    }
}
