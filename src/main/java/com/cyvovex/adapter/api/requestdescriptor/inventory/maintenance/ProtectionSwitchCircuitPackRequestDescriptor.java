package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * performs a protection switch of a circuit pack.
 * 
 * @arg aid Circuit Pack.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class ProtectionSwitchCircuitPackRequestDescriptor
	extends
		RequestDescriptor<ProtectionSwitchArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "ProtectionSwitchCircuitPack_REQ";

	public ProtectionSwitchCircuitPackRequestDescriptor(
			final ProtectionSwitchArguments arguments) {
		// Takes ProtectionSwitchArguments, so it cannot extend the maintenance-action superclass,
		// whose types are fixed. The response here is EmptyResponseData.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}

}
