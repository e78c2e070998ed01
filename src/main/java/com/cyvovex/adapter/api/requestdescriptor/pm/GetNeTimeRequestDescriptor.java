/*
 * Describes the GetNeTime_REQ request, which takes no arguments and carries a
 * GetNeTimeResponseData holder for the returned result.
 */
package com.cyvovex.adapter.api.requestdescriptor.pm;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.pm.GetNeTimeResponseData;

public class GetNeTimeRequestDescriptor extends RequestDescriptor<EmptyArguments, GetNeTimeResponseData>{

	/**
	 * A fixed serialVersionUID keeps serialized descriptors compatible across compatible class
	 * changes, instead of relying on a computed one.
	 */
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "GetNeTime_REQ";

	public GetNeTimeRequestDescriptor() {
		super(REQUEST_NAME, false,new EmptyArguments(),new GetNeTimeResponseData());
	}
}
