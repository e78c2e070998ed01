package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * An SNMP trap destination of the NE: its IP address and, when known, its port and
 * community string.
 */
public class TrapCommunityStringResponseData extends CredentialResponseData {

	private static final long serialVersionUID = 1L;

	private static final String IP_ADDRESS = "ipAddr";
	private static final String COMMUNITY_STRING = "communityString";
	private static final String IP_PORT = "ipPort";

	public TrapCommunityStringResponseData() {
	}

	/**
	 * @param ipAddress the IP address of the trap destination, e.g. 192.168.1.52
	 */
	public TrapCommunityStringResponseData(String ipAddress) {
		// The IP address is the only field this class requires.
		super.put(IP_ADDRESS, ipAddress);
	}

	public void setTrapCommunityString(String trapCommunityString) {
		super.put(COMMUNITY_STRING, trapCommunityString);
	}

	/**
	 * The port is boxed, so it may be left unset when unknown.
	 */
	public void setPort(Integer port) {
		super.put(IP_PORT, port);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Port and community string are optional; only a missing IP address fails.
		if (super.get(IP_ADDRESS, null) == null) {
			throw new InvalidDataException("IP address can not be null");
		}
	}
}
