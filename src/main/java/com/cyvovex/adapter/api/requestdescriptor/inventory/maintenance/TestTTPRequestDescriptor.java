package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * tests a TTP.
 * 
 * @arg aid TTP.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class TestTTPRequestDescriptor
	extends
		RequestDescriptor<TestArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the deprecated TTP test. NewTestTTP_REQ, which is not deprecated, uses
	 * MaintenanceActionRequestArguments and a raw-text response.
	 */
	public final static String REQUEST_NAME = "TestTTP_REQ";

	public TestTTPRequestDescriptor(final TestArguments arguments) {
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
