package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

/**
 * Request Arguments for escalation of the privilege of a service user account.
 *
 */
public class EscalatePrivilegeRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 2679381253850752168L;
	
	private static final String ESCALATE_PRIVILEGE_REQUEST_TYPE = "escalatePrivilegeRequestType";
	private static final String USERID = "userId";
	private static final String PASSWORD = "password";
	private static final String COMMAND = "command";
	
	/**
	 * Build the request arguments for escalating the privilege
	 * @param password the password used for the escalation
	 * @return the request arguments for escalating the privilege
	 */
	public static EscalatePrivilegeRequestArguments buildEscalatePrivilegeRequestArgumentsForEscalatePrivilege(String password) {
		
		// Each factory sets only the fields its request type uses and leaves the rest unset: no
		// user id for escalation, no command outside the command form.
		EscalatePrivilegeRequestArguments escalatePrivilegeRequestArguments = new EscalatePrivilegeRequestArguments();
		escalatePrivilegeRequestArguments.setEscalatePrivilegeRequestType(
				EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE);
		escalatePrivilegeRequestArguments.setPassword(password);
		
		return escalatePrivilegeRequestArguments;
	}
	
	/**
	 * Build the request arguments for escalating the privilege for the duration of a command
	 * @param password the password used for the escalation
	 * @param command the command to run with the escalated privilege
	 * @return the request arguments for escalating the privilege for the duration of a command
	 */
	public static EscalatePrivilegeRequestArguments buildEscalatePrivilegeRequestArgumentsForTheDurationOfACommand(String password, String command) {
		
		EscalatePrivilegeRequestArguments escalatePrivilegeRequestArguments = new EscalatePrivilegeRequestArguments();
		// This is the only form that sets a command.
		escalatePrivilegeRequestArguments.setEscalatePrivilegeRequestType(
				EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE_FOR_THE_DURATION_OF_A_COMMAND);
		escalatePrivilegeRequestArguments.setPassword(password);
		escalatePrivilegeRequestArguments.setCommand(command);
		
		return escalatePrivilegeRequestArguments;
	}
	
	/**
	 * Build the request arguments for switching to another user
	 * @param userId the user to switch to
	 * @param password the password of that user
	 * @return the request arguments for switching to another user
	 */
	public static EscalatePrivilegeRequestArguments buildEscalatePrivilegeRequestArgumentsForSwitchUser(String userId, String password) {
		
		EscalatePrivilegeRequestArguments escalatePrivilegeRequestArguments = new EscalatePrivilegeRequestArguments();
		// This is the only form that sets a user id; the password set next belongs to that user.
		escalatePrivilegeRequestArguments.setEscalatePrivilegeRequestType(
				EscalatePrivilegeRequestTypes.SWITCH_USER);
		escalatePrivilegeRequestArguments.setUserId(userId);
		escalatePrivilegeRequestArguments.setPassword(password);
		
		return escalatePrivilegeRequestArguments;
	}	
	
	/**
	 * No combination of fields is checked: any setter can add fields outside the chosen request
	 * type.
	 */
	public EscalatePrivilegeRequestTypes getEscalatePrivilegeRequestType() {
		return get(ESCALATE_PRIVILEGE_REQUEST_TYPE, null);
	}
	public void setEscalatePrivilegeRequestType(EscalatePrivilegeRequestTypes escalatePrivilegeRequestType) {
		// The type is stored as the enum itself, not as a label string.
		put(ESCALATE_PRIVILEGE_REQUEST_TYPE, escalatePrivilegeRequestType);
	}
	public String getUserId() {
		return get(USERID, null);
	}
	public void setUserId(String userId) {
		put(USERID, userId);
	}
	public String getPassword() {
		return get(PASSWORD, null);
	}
	/**
	 * Setters take null without complaint; nothing in this class validates.
	 */
	public void setPassword(String password) {
		put(PASSWORD, password);
	}
	public String getCommand() {
		return get(COMMAND, null);
	}
	public void setCommand(String command) {
		put(COMMAND, command);
	}
}
