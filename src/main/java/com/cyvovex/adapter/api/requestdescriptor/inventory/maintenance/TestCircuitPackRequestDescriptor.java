package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * tests a circuit pack.
 * 
 * @arg aid Circuit Pack.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class TestCircuitPackRequestDescriptor
	extends
		RequestDescriptor<TestArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "TestCircuitPack_REQ";

	public TestCircuitPackRequestDescriptor(final TestArguments arguments) {
		// Takes TestArguments and returns EmptyResponseData. NewTestCircuitPackRequestDescriptor
		// targets the same object with a raw-text response.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
