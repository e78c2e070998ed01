/*
 * Defines the RetrieveEthernetInterfaceRawData_REQ request on the generic RequestDescriptor,
 * taking inventory retrieve arguments and collecting the result as raw text.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;

/**
 * Request descriptor for the RetrieveEthernetInterfaceRawData request.
 */
public class RetrieveEthernetInterfaceRawDataRequestDescriptor
		extends RequestDescriptor<InventoryRetrieveRequestArguments, RawTextResponseData> {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveEthernetInterfaceRawData_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 *            the request arguments
	 */
	public RetrieveEthernetInterfaceRawDataRequestDescriptor(InventoryRetrieveRequestArguments arguments) {
		// This passes true, unlike the descriptors here that pass false, so it is publishable. A
		// new RawTextResponseData is created for each descriptor to hold that descriptor's result.
		super(REQUEST_NAME, true, arguments, new RawTextResponseData());
	}
}
