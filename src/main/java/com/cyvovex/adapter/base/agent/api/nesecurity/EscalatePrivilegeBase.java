/*
 * Checks that the current request is an escalate-privilege request, then lets an interpreter read
 * its type and dispatches to one of three subclass hooks: plain escalation, escalation for a
 * single command, or switching user. Only the command variant fills the response, with the
 * command's output. An unknown request name or an unknown type both end in a RequestFailure with
 * OPERATION_FAILED.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestargsinterpreter.nesecurity.EscalatePrivilegeRequestArgumentsInterpreter;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestTypes;
import com.cyvovex.adapter.api.responsedata.nesecurity.EscalatePrivilegeResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class EscalatePrivilegeBase extends AgentBaseStrategy<EscalatePrivilegeRequestArguments, EscalatePrivilegeResponseData>{

	/**
	 * The only request name handleRequest accepts.
	 */
	protected static final String ESCALATE_PRIVILEGE_REQUEST       = "EscalatePrivilege_REQ";

	@Override
	protected EscalatePrivilegeResponseData handleRequest(EscalatePrivilegeRequestArguments args) throws RequestFailure {

		String reqName = getRequestName();

		// Any other request name is rejected in the outer else rather than dispatched.
		if(reqName.equals(ESCALATE_PRIVILEGE_REQUEST)){

			EscalatePrivilegeResponseData response = new EscalatePrivilegeResponseData();

			// The interpreter extracts the request type, password, command and user id from the
			// raw arguments.
			final EscalatePrivilegeRequestArgumentsInterpreter interpreter = new EscalatePrivilegeRequestArgumentsInterpreter(args);
			// With ESCALATE_PRIVILEGE or SWITCH_USER, the returned response has no command
			// response set.
			if(EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE.equals(interpreter.getEscalatePrivilegeRequestType())){
				escalatePrivilege(interpreter.getPassword());
			}
			else if(EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE_FOR_THE_DURATION_OF_A_COMMAND.equals(interpreter.getEscalatePrivilegeRequestType())){
				final String commandResponse = escalatePrivilegeForTheDurationOfACommand(interpreter.getPassword(), interpreter.getCommand());
				response.setCommandResponse(commandResponse);
			}
			else if(EscalatePrivilegeRequestTypes.SWITCH_USER.equals(interpreter.getEscalatePrivilegeRequestType())){
				switchUser(interpreter.getUserId(), interpreter.getPassword());
			}
			else{
				// An unrecognised type fails with the same message as a wrong request name, which
				// reports the name rather than the type.
				throw new RequestFailure(RequestError.OPERATION_FAILED, "EscalatePrivilegeBase called for wrong request: " + reqName);
			}
			return response;
		} 
		else{

			throw new RequestFailure(RequestError.OPERATION_FAILED, "EscalatePrivilegeBase called for wrong request: " + reqName);

		}
	}

	public abstract void escalatePrivilege(String password) throws RequestFailure;

	public abstract String escalatePrivilegeForTheDurationOfACommand(String password, String command) throws RequestFailure;

	public abstract void switchUser(String userId, String password) throws RequestFailure;

}
