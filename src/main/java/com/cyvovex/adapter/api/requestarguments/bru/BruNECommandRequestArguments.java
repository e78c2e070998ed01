package com.cyvovex.adapter.api.requestarguments.bru;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.oss.shared.type.ManagementProtocol;

/**
 * Arguments of a BRU command sent to the NE: the command, the management protocol, a field
 * to hide in logs, and optionally a timeout and an event that ends the command.
 */
public class BruNECommandRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	/**
	 * Map keys for this class. Changing a string changes which stored values the getters find.
	 */
	private static final String COMMAND = "command";
	private static final String MANAGEMENT_PROTOCOL = "managementProtocol";
	private static final String FIELD_TO_HIDE = "fieldToHide";
	private static final String TIMEOUT_IN_SECONDS = "timeoutInSeconds";
	private static final String EVENT_TYPE = "eventType";
	private static final String EVENT_SUCCESS_REGEXP = "eventSuccessRegExp";
	private static final String EVENT_FAILURE_REGEXP = "eventFailureRegExp";

	public BruNECommandRequestArguments() {
	}

	/**
	 * @param command the command to send
	 * @param managementProtocol the protocol to send it with
	 * @param fieldToHide a field of the command not to show in logs, or null
	 */
	public BruNECommandRequestArguments(String command, ManagementProtocol managementProtocol, String fieldToHide) {
		super.put(COMMAND, command);
		super.put(MANAGEMENT_PROTOCOL, managementProtocol);
		// fieldToHide may be null when no field of the command needs hiding.
		super.put(FIELD_TO_HIDE, fieldToHide);
	}

	/**
	 * @param timeoutInSeconds how long to wait for the command's response
	 */
	public BruNECommandRequestArguments(String command, ManagementProtocol managementProtocol, String fieldToHide,
			Integer timeoutInSeconds) {
		// Chains to the three-argument constructor so that the command, protocol and field to hide
		// are stored by every constructor.
		this(command, managementProtocol, fieldToHide);
		super.put(TIMEOUT_IN_SECONDS, timeoutInSeconds);
	}

	/**
	 * @param eventType the type of the event that ends the command
	 * @param eventSuccessRegExp the regular expression of an event telling success
	 * @param eventFailureRegExp the regular expression of an event telling failure
	 */
	public BruNECommandRequestArguments(String command, ManagementProtocol managementProtocol, String fieldToHide,
			String eventType, String eventSuccessRegExp, String eventFailureRegExp) {
		this(command, managementProtocol, fieldToHide);
		// The event type and both regular expressions are stored together as one group, and any of
		// them may be null.
		super.put(EVENT_TYPE, eventType);
		super.put(EVENT_SUCCESS_REGEXP, eventSuccessRegExp);
		super.put(EVENT_FAILURE_REGEXP, eventFailureRegExp);
	}

	public BruNECommandRequestArguments(String command, ManagementProtocol managementProtocol, String fieldToHide,
			Integer timeoutInSeconds, String eventType, String eventSuccessRegExp, String eventFailureRegExp) {
		// Chains to the event constructor and then adds the timeout. The timeout and the event
		// group are independent optional groups.
		this(command, managementProtocol, fieldToHide, eventType, eventSuccessRegExp, eventFailureRegExp);
		super.put(TIMEOUT_IN_SECONDS, timeoutInSeconds);
	}

	public String getCommand() {
		return super.get(COMMAND, null);
	}

	public ManagementProtocol getManagementProtocol() {
		return super.get(MANAGEMENT_PROTOCOL, null);
	}

	public String getFieldToHide() {
		return super.get(FIELD_TO_HIDE, null);
	}

	/**
	 * @return the timeout in seconds, or null for the default
	 */
	public Integer getTimeoutInSeconds() {
		return super.get(TIMEOUT_IN_SECONDS, null);
	}

	/**
	 * @return the type of the event that ends the command, or null if the command waits for no event
	 */
	public String getEventType() {
		return super.get(EVENT_TYPE, null);
	}

	public String getEventSuccessRegExp() {
		return super.get(EVENT_SUCCESS_REGEXP, null);
	}

	public String getEventFailureRegExp() {
		return super.get(EVENT_FAILURE_REGEXP, null);
	}
}
