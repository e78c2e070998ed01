package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * performs a protection switch of a TTP.
 * 
 * @arg aid TTP.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class ProtectionSwitchTTPRequestDescriptor extends RequestDescriptor<ProtectionSwitchArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "ProtectionSwitchTTP_REQ";

	public ProtectionSwitchTTPRequestDescriptor(
			final ProtectionSwitchArguments arguments) {
		// Every constructor call creates its own EmptyResponseData. The arguments are forwarded
		// without a null check, and true is passed as in the other descriptors here.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
