/*
 * Describes the RetrieveLogicalInventory request, which takes no arguments and uses a logical
 * inventory container as its response data.
 */
package com.cyvovex.adapter.api.requestdescriptor.dataRetrieval;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.LogicalInventoryContainerResponseData;

/**
 * Request descriptor for "RetrieveLogicalInventory_REQ".
 */
public class RetrieveLogicalInventoryRequestDescriptor
    extends RequestDescriptor<EmptyArguments, LogicalInventoryContainerResponseData> {

	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveLogicalInventory_REQ";

    public RetrieveLogicalInventoryRequestDescriptor() {
        // Both the argument and response objects are created here, so callers supply nothing;
        // false marks the request as not publishable.
        super(REQUEST_NAME, false, new EmptyArguments(), new LogicalInventoryContainerResponseData());
    }
}
