package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Retrieves TTP information.
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 * 
 */
public class RetrieveTTPInformationRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "RetrieveTTPInformation_REQ";

	public RetrieveTTPInformationRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		// The arguments are forwarded unchecked, so a null here reaches the superclass as null,
		// with the name RetrieveTTPInformation_REQ.
		super(REQUEST_NAME, arguments);
	}
}
