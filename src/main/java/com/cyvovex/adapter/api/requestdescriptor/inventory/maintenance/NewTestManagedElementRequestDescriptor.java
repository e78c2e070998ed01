package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Sends a command to test the NE (Network Element).
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use “true”.
 * 
 */
public class NewTestManagedElementRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "NewTestManagedElement_REQ";

	public NewTestManagedElementRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		// The NE counterpart of the deprecated TestNeRequestDescriptor, but with
		// MaintenanceActionRequestArguments and a raw-text response.
		super(REQUEST_NAME, arguments);
	}
}
