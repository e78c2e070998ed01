package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Sends a command to test the circuit pack.
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 * 
 */
public class NewTestCircuitPackRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "NewTestCircuitPack_REQ";

	public NewTestCircuitPackRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		// Gets a raw-text response through the superclass, unlike the deprecated
		// TestCircuitPackRequestDescriptor, which takes TestArguments and an empty response.
		super(REQUEST_NAME, arguments);
	}
}
