package com.cyvovex.adapter.api.requestarguments.nesecurity;

/**
 * The kinds of privilege escalation an {@link EscalatePrivilegeRequestArguments} asks for.
 */
public enum EscalatePrivilegeRequestTypes {
	/** Escalate the privilege of the session. */
	ESCALATE_PRIVILEGE,
	/** Escalate the privilege only while one command runs. */
	ESCALATE_PRIVILEGE_FOR_THE_DURATION_OF_A_COMMAND,
	/** Switch the session to another user. */
	SWITCH_USER
}
