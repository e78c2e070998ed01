/*
 * Has the same shape as the other create-raw-resource descriptors and differs only in the name
 * CreateTTPRawResource_REQ, which goes to the shared base with the arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractCreateRawResourceRequestDescriptor;

public class CreateTTPRawResourceRequestDescriptor extends AbstractCreateRawResourceRequestDescriptor {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "CreateTTPRawResource_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public CreateTTPRawResourceRequestDescriptor(CreateRawResourceRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
