package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ResetArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * resets a circuit pack.
 * 
 * @arg aid Circuit Pack.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class ResetCircuitPackRequestDescriptor
	extends
		RequestDescriptor<ResetArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "ResetCircuitPack_REQ";

	public ResetCircuitPackRequestDescriptor(final ResetArguments arguments) {
		// Reset descriptors take ResetArguments and return EmptyResponseData, so they build on
		// RequestDescriptor directly instead of the maintenance-action superclass.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
