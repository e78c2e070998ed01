/*
 * Describes the RetrievePhysicalInventory request, which takes no arguments, uses a physical
 * inventory container as response data and is not publishable.
 */
package com.cyvovex.adapter.api.requestdescriptor.dataRetrieval;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.PhysicalInventoryContainerResponseData;

/**
 * Request descriptor for "RetrievePhysicalInventory_REQ".
 */
public class RetrievePhysicalInventoryRequestDescriptor
        extends RequestDescriptor<EmptyArguments, PhysicalInventoryContainerResponseData> {

	private static final long serialVersionUID = 1L;

	/**
	 * Name under which this request is identified; public so it can be referenced without
	 * constructing the descriptor.
	 */
	public static final String REQUEST_NAME = "RetrievePhysicalInventory_REQ";

    public RetrievePhysicalInventoryRequestDescriptor() {
        super(REQUEST_NAME, false, new EmptyArguments(), new PhysicalInventoryContainerResponseData());
    }
}
