/*
 * Names a delete request DeleteTTPResource_REQ and hands the caller's delete arguments to the
 * shared delete descriptor base.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractDeleteResourceRequestDescriptor;

public class DeleteTTPResourceRequestDescriptor extends AbstractDeleteResourceRequestDescriptor {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "DeleteTTPResource_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public DeleteTTPResourceRequestDescriptor(DeleteResourceRequestArguments arguments) {
		// The name comes first, then the arguments, which are passed through as given with no
		// check here.
		super(REQUEST_NAME, arguments);
	}
}
