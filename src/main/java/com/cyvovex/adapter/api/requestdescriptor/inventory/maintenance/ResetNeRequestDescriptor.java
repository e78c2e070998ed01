package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ResetArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * resets a NE (Network Element).
 * 
 * @arg aid (ignored) Always use a blank value.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class ResetNeRequestDescriptor
	extends
		RequestDescriptor<ResetArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "ResetNe_REQ";

	public ResetNeRequestDescriptor(final ResetArguments arguments) {
		// The class comment says the aid is ignored for an NE and should be blank. Nothing here
		// enforces that, so callers must set it.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
