package com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * edits the administrative state of a TTP.
 * 
 * @arg aid TTP.
 * @arg setting Desired administrative state of the TTP.
 * @arg dflt External command to the NE for this object. Always use "true".
 */
@Deprecated
public class EditTTPAdministrativeStateRequestDescriptor
	extends
		RequestDescriptor<EditAdministrativeStateRequestArguments, EmptyResponseData> {
	
	private static final long serialVersionUID = 1L;

	public final static String REQUEST_NAME = "EditTTPAdministrativeState_REQ";

	public EditTTPAdministrativeStateRequestDescriptor(
			final EditAdministrativeStateRequestArguments arguments) {
		// A fresh EmptyResponseData per instance keeps descriptors from sharing response state.
		// The second argument is true, as in every descriptor of this package.
		super(REQUEST_NAME, true, arguments, new EmptyResponseData());
	}
}
