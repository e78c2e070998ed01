package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * edits the administrative state of a circuit pack.
 * 
 * @arg aid Circuit Pack.
 * @arg setting Desired administrative state of the circuit pack.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class EditCircuitPackAdministrativeStateRequestDescriptor
	extends
		RequestDescriptor<EditAdministrativeStateRequestArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "EditCircuitPackAdministrativeState_REQ";

	public EditCircuitPackAdministrativeStateRequestDescriptor(
			final EditAdministrativeStateRequestArguments arguments) {
		// Unlike the maintenance-action descriptors, this one takes
		// EditAdministrativeStateRequestArguments and an EmptyResponseData, so no raw-text
		// response is attached. Every descriptor here passes true.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
