/*
 * Describes the EditTTPNormalized_REQ request directly on the generic RequestDescriptor, pairing
 * normalized-edit arguments with an inventory-id response instead of using an abstract edit base.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

/**
 * Request descriptor for the EditTTPNormalized request.
 */
public class EditTTPNormalizedRequestDescriptor
		extends RequestDescriptor<EditTTPNormalizedRequestArguments, InventoryIdResponseData> {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "EditTTPNormalized_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 *            the request arguments
	 */
	public EditTTPNormalizedRequestDescriptor(EditTTPNormalizedRequestArguments arguments) {
		// The false flag takes the place of the isPublishable parameter of the four-argument
		// constructor. Each descriptor gets its own new, empty response object, so instances never
		// share result state.
		super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
	}
}
