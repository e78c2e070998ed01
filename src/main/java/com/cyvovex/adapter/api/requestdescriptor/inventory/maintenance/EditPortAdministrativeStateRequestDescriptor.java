package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * edits the administrative state of a port.
 * 
 * @arg aid Port.
 * @arg setting Desired administrative state of the port.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class EditPortAdministrativeStateRequestDescriptor
	extends
		RequestDescriptor<EditAdministrativeStateRequestArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "EditPortAdministrativeState_REQ";

	public EditPortAdministrativeStateRequestDescriptor(
			final EditAdministrativeStateRequestArguments arguments) {
		// Built on RequestDescriptor directly, because the maintenance-action superclass fixes its
		// arguments to MaintenanceActionRequestArguments and its response to raw text, neither of
		// which fits here.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}

}
