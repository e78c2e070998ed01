/*
 * Copies the type, user id, password and command out of an EscalatePrivilegeRequestArguments into
 * final fields. The constructor then checks that the fields the chosen request type needs are
 * non-empty and throws IllegalArgumentException otherwise. The getters return the copied values
 * unchanged.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestTypes;

import java.io.Serializable;

public class EscalatePrivilegeRequestArgumentsInterpreter implements Serializable {

	private static final long serialVersionUID = -916109932072522787L;

	private final String userId;
	private final String password;
	private final String command;
	private final EscalatePrivilegeRequestTypes escalatePrivilegeRequestType;

	public EscalatePrivilegeRequestArgumentsInterpreter(EscalatePrivilegeRequestArguments escalatePrivilegeRequestArguments) {
		// All four values are copied before any check, so a null arguments object fails here with
		// NullPointerException rather than with one of the messages below.
		escalatePrivilegeRequestType = escalatePrivilegeRequestArguments.getEscalatePrivilegeRequestType();
		userId = escalatePrivilegeRequestArguments.getUserId();
		password = escalatePrivilegeRequestArguments.getPassword();
		command = escalatePrivilegeRequestArguments.getCommand();

		if (escalatePrivilegeRequestType == null)
			throw new IllegalArgumentException("The escalate privilege request type must be provided");

		// Validate the provided arguments
		if (EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE.equals(escalatePrivilegeRequestType)) {
			// Null and the empty string are rejected alike, but a password made of a single space
			// passes.
			if (password == null || password.isEmpty())
				throw new IllegalArgumentException("The password must be provided when escalating privilege.");
		} else if (EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE_FOR_THE_DURATION_OF_A_COMMAND.equals(escalatePrivilegeRequestType)) {
			if (password == null || password.isEmpty())
				throw new IllegalArgumentException("The password must be provided when escalating privilege for the duration of a command.");

			if (command == null || command.isEmpty())
				throw new IllegalArgumentException("The command must be provided when escalating privilege for the duration of a command.");
		} else if (EscalatePrivilegeRequestTypes.SWITCH_USER.equals(escalatePrivilegeRequestType)) {
			// SWITCH_USER needs a user id and a password but ignores the command. Any request type
			// other than the three tested here passes with no field checks at all.
			if (userId == null || userId.isEmpty())
				throw new IllegalArgumentException("The user id must be provided when swtiching user.");

			if (password == null || password.isEmpty())
				throw new IllegalArgumentException("The password must be provided when swtiching user.");
		}
	}

	public String getUserId() {
		return userId;
	}

	public String getPassword() {
		return password;
	}

	public String getCommand() {
		return command;
	}

	public EscalatePrivilegeRequestTypes getEscalatePrivilegeRequestType() {
		return escalatePrivilegeRequestType;
	}

}
