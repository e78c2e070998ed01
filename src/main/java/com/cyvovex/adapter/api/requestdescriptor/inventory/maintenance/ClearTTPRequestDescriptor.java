package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * removes any TTP alarms.
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 * 
 */
public class ClearTTPRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "ClearTTP_REQ";

	/**
	 * No null check here; the arguments reach the superclass unchanged, together with this class's
	 * request name.
	 */
	public ClearTTPRequestDescriptor(final MaintenanceActionRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
