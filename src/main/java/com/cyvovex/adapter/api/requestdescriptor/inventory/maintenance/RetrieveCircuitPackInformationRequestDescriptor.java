package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Retrieves information about a circuit pack
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 * 
 */
public class RetrieveCircuitPackInformationRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "RetrieveCircuitPackInformation_REQ";

	public RetrieveCircuitPackInformationRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		// Although it only retrieves, it shares the maintenance-action superclass and so gets a
		// raw-text response like the clear and test requests.
		super(REQUEST_NAME, arguments);
	}
}
