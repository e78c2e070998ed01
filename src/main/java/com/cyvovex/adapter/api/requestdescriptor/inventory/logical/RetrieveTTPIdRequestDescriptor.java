/*
 * Defines RetrieveTTPId_REQ on the generic RequestDescriptor. Its dedicated
 * RetrieveTTPIdRequestArguments lead to a TTPIdResponseData, instead of the common inventory
 * retrieve arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.logical.RetrieveTTPIdRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPIdResponseData;

/**
 * Request descriptor for the RetrieveTTPId request.
 */
public class RetrieveTTPIdRequestDescriptor
		extends RequestDescriptor<RetrieveTTPIdRequestArguments, TTPIdResponseData> {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveTTPId_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 *            the request arguments
	 */
	public RetrieveTTPIdRequestDescriptor(RetrieveTTPIdRequestArguments arguments) {
		// Non-publishable, because false is passed in the publishability position. Each descriptor
		// also owns a new, empty TTPIdResponseData that holds its result.
		super(REQUEST_NAME, false, arguments, new TTPIdResponseData());
	}
	
}
