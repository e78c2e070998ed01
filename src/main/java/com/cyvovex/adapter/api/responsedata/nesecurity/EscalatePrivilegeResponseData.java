package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Response of a privilege escalation: the response of the command run with the escalated
 * privilege, when one was run.
 */
public class EscalatePrivilegeResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	private static final String COMMAND_RESPONSE = "commandResponse";

	public EscalatePrivilegeResponseData() {
	}

	/**
	 * @param commandResponse the response of the command run with the escalated privilege
	 */
	public void setCommandResponse(String commandResponse) {
		super.put(COMMAND_RESPONSE, commandResponse);
	}

	/**
	 * There is nothing to check: the command response is set only when a command was run.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
}
