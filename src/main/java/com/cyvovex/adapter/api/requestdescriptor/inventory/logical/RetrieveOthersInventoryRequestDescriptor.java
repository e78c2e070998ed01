/*
 * Describes RetrieveOthersInventory_REQ, a request typed with EmptyArguments, so it carries no
 * input parameters. Its result is gathered in an OthersContainerResponseData.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OthersContainerResponseData;

/**
 * Request descriptor for the RetrieveOthersInventory request.
 */
public class RetrieveOthersInventoryRequestDescriptor
		extends RequestDescriptor<EmptyArguments, OthersContainerResponseData> {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveOthersInventory_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 *            the request arguments
	 */
	public RetrieveOthersInventoryRequestDescriptor(EmptyArguments arguments) {
		// Passes false for publishability and creates a fresh container response for each
		// descriptor, so results from separate requests stay apart.
		super(REQUEST_NAME, false, arguments, new OthersContainerResponseData());
	}
}
