/*
 * Describes the RetrieveServiceInventory request, built from its fixed name alone, with empty
 * arguments and a service inventory container for the response.
 */
package com.cyvovex.adapter.api.requestdescriptor.dataRetrieval;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;

/**
 * Request descriptor for "RetrieveServiceInventory_REQ".
 */
public class RetrieveServiceInventoryRequestDescriptor
    extends RequestDescriptor<EmptyArguments, ServiceInventoryContainerResponseData> {

	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveServiceInventory_REQ";

    public RetrieveServiceInventoryRequestDescriptor() {
        // Each descriptor gets its own new argument and response objects, so instances hold no
        // shared argument or response object.
        super(REQUEST_NAME, false, new EmptyArguments(), new ServiceInventoryContainerResponseData());
    }
}
