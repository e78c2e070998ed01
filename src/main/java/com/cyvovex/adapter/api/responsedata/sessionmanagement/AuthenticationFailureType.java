package com.cyvovex.adapter.api.responsedata.sessionmanagement;

/**
 * An enumeration specifying entity that caused authentication to fail
 * 
 */
public enum AuthenticationFailureType {
	/**
	 * For Telnet. Given password is incorrect OR password is correct but for a different user. <BR>
	 * For SNMP. Given MD5 password is incorrect (v2 only).
	 */
	INVALID_CREDENTIALS,/**
	 * For Telnet. Telnet server not accepting connections for the protocol being tried. .
	 */
	SERVICE_UNAVAILABLE,/**
	 * For Telnet. TCP connection cannot be established to protocol port, either no server listening on given port, or
	 * host not reachable.
	 */
	DESTINATION_UNREACHABLE,/**
	 * For Telnet. TCP connection refused through a rejected TCP_RST flag on initial SYN message, server not active.
	 */
	CONNECTION_REFUSED,/**
	 * For Telnet. Normally caused by an ATM client failure to supply authentication credentials in a timely manner
	 * during the specified configurable period.
	 */
	TIMEOUT, /**
				 * For Telnet. Given session address is not used by MWS.
				 */
	INVALID_SESSION_ADDRESS,/**
	 * For Telnet and SNMP. Used to signify any other authentication failure error caused by an entity different from
	 * the ones specified above.
	 */
	OTHER_ERROR, /**
					 * For Telnet and SNMP. Used when failure cause could not be determined.
					 */
	UNKNOWN_ERROR

}
