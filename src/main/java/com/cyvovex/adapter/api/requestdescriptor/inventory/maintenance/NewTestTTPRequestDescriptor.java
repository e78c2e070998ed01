package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Tests any TTP.
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 * 
 */
public class NewTestTTPRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	/**
	 * Keep this value fixed, or serialized descriptors from other builds will no longer load.
	 */
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "NewTestTTP_REQ";

	public NewTestTTPRequestDescriptor(final MaintenanceActionRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
