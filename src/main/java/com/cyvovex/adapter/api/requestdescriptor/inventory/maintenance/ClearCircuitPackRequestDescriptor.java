package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;

/**
 * Clears any circuit-pack alarms.
 * 
 * @arg aid
 * @arg dflt External command to the NE for this object. Always use "true".
 */
public class ClearCircuitPackRequestDescriptor
	extends
		AbstractMaintenanceActionRequestDescriptor {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Passed to the superclass as the request name. It follows the <Action><Target>_REQ pattern
	 * used by every descriptor in this package.
	 */
	public final static String REQUEST_NAME = "ClearCircuitPack_REQ";

	public ClearCircuitPackRequestDescriptor(
			final MaintenanceActionRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
