package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * tests a NE (Network Element).
 * 
 * @arg aid (ignored) Always use a blank value.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class TestNeRequestDescriptor
	extends
		RequestDescriptor<TestArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "TestNe_REQ";

	public TestNeRequestDescriptor(final TestArguments arguments) {
		// The aid is documented as ignored for an NE and should be blank. Nothing here checks it
		// before it reaches the superclass.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}

}
