package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * retrieves port information.
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 * 
 */
public class RetrievePortInformationRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Public so callers can tell this request apart by name. The value goes to the superclass
	 * unchanged.
	 */
	public final static String REQUEST_NAME = "RetrievePortInformation_REQ";

	public RetrievePortInformationRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
