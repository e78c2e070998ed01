package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;

/**
 * Arguments of a request on an SNMP trap community: the community string and the
 * IP address and port of the trap destination.
 */
public class TrapCommunityStringArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	private static final String COMMUNITY_STRING	= "communityString";
	private static final String IP_ADDRESS			= "ipAddr";
	private static final String IP_PORT				= "ipPort";

	public TrapCommunityStringArguments() {
	}

	public String getTrapCommunityString() {
		return (String) super.get(COMMUNITY_STRING, null);
	}

	public void setTrapCommunityString(String communityString) {
		super.put(COMMUNITY_STRING, communityString);
	}

	/**
	 * @return the IP address of the trap destination, e.g. 192.168.1.52
	 */
	public String getIpAddress() {
		return (String) super.get(IP_ADDRESS, null);
	}

	public void setIpAddress(String ipAddress) {
		super.put(IP_ADDRESS, ipAddress);
	}

	/**
	 * Returns null when no port was set.
	 */
	public Integer getPort() {
		return (Integer) super.get(IP_PORT, null);
	}

	public void setPort(Integer port) {
		super.put(IP_PORT, port);
	}

	/**
	 * Only the IP address is required. The community string and the port may be null.
	 */
	public void validateData() throws InvalidDataException {
		if (getIpAddress() == null) {
			throw new InvalidDataException("IP address can not be null");
		}
	}
}
