package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Retrieves information about the NE (Network Element).
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use “true”.
 * 
 */
public class RetrieveManagedElementInformationRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Uses ManagedElement in its name, as the Clear and NewTest NE requests do. The deprecated NE
	 * requests spell it Ne.
	 */
	public final static String REQUEST_NAME = "RetrieveManagedElementInformation_REQ";

	public RetrieveManagedElementInformationRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
