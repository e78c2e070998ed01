/*
 * Describes the EscalatePrivilege_REQ request, whose reply is typed as
 * EscalatePrivilegeResponseData. This is the only descriptor here that declares its own
 * serialVersionUID.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.nesecurity.EscalatePrivilegeResponseData;

public class EscalatePrivilegeRequestDescriptor extends RequestDescriptor<EscalatePrivilegeRequestArguments, EscalatePrivilegeResponseData> {
	
	/**
	 * Java serialization checks this ID when an instance is deserialized; changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 2245547232551855931L;
	public static final String REQUEST_NAME = "EscalatePrivilege_REQ";

	public EscalatePrivilegeRequestDescriptor(EscalatePrivilegeRequestArguments requestArguments) {
		super(REQUEST_NAME, false, requestArguments, new EscalatePrivilegeResponseData());
	}
}
