package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

public class EditTrapCommunityStringArguments extends TrapCommunityStringArguments {
	
	private static final long serialVersionUID = 1L;
	
	private static final String OLD_COMMUNITY_STRING		= "oldCommunityString";
	private static final String OLD_IP_ADDRESS 				= "oldIpAddr";
	private static final String OLD_IP_PORT 				= "oldIpPort";
	
	public EditTrapCommunityStringArguments() {
		super();
	}
	
	/**
	 * Creates Request data for editing trap community string information
	 * @param communityString The new community used by the trap
	 * @param ipAddress The new IP address of the trap destination. It should be an String object in the form of e.g. 192.168.1.52
	 * @param port The new Port to be used by the trap messages
	 * @param oldCommunityString Current community string
	 * @param oldIpAddress Current IP address, in the form of a String object e.g. 192.168.1.52 
	 * @param oldPort Current Port
	 * 
	 */
	public EditTrapCommunityStringArguments(String communityString, String ipAddress, Integer port, 
			String oldCommunityString, String oldIpAddress, Integer oldPort) {
		
		// The parent no-arg constructor runs implicitly first; none of these values is checked
		// here.
		setTrapCommunityString(communityString);
		setIpAddress(ipAddress);
		setPort(port);
		setOldTrapCommunityString(oldCommunityString);
		setOldIpAddress(oldIpAddress);
		setOldPort(oldPort);
	}

	
	public String getOldTrapCommunityString() {
		return (String) super.get(OLD_COMMUNITY_STRING);
	}

	public void setOldTrapCommunityString(String oldCommunityString) {
		super.put(OLD_COMMUNITY_STRING, oldCommunityString);
	}

	public String getOldIpAddress() {
		return (String) super.get(OLD_IP_ADDRESS);
	}
	
	public void setOldIpAddress(String oldIpAddress) {
		super.put(OLD_IP_ADDRESS, oldIpAddress);
	}
	
	public Integer getOldPort() {
		// The cast requires the stored value to be an Integer; any other type fails here with
		// ClassCastException.
		return (Integer) super.get(OLD_IP_PORT);
	}

	public void setOldPort(Integer oldPort) {
		super.put(OLD_IP_PORT, oldPort);
	}
	
	/**
	 * Adds no checks of its own: the old community string, address and port are not validated
	 * here, only whatever TrapCommunityStringArguments checks.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		super.validateData();
	}
}
