/*
 * Describes RetrieveTTP_REQ, which takes inventory singleton arguments, and returns its result in
 * a TTPResponseData, built directly on the generic RequestDescriptor.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventorySingletonRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;

/**
 * Request descriptor for the RetrieveTTP request.
 */
public class RetrieveTTPRequestDescriptor
		extends RequestDescriptor<InventorySingletonRequestArguments, TTPResponseData> {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveTTP_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 *            the request arguments
	 */
	public RetrieveTTPRequestDescriptor(InventorySingletonRequestArguments arguments) {
		// Passes false as the publishability flag. A fresh TTPResponseData per descriptor means no
		// two requests write into the same response object.
		super(REQUEST_NAME, false, arguments, new TTPResponseData());
	}
}
