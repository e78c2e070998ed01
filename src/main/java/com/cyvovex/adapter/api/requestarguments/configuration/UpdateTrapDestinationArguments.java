/*
 * Holds the settings for a trap destination (address, port, community string and a set of IP
 * addresses) as entries in the RequestArguments store, each with a getter and setter. The full
 * constructor only calls the four setters, so any checks added to a setter also apply at
 * construction.
 */
package com.cyvovex.adapter.api.requestarguments.configuration;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.Set;

@SuppressWarnings("serial")
public class UpdateTrapDestinationArguments extends RequestArguments{

	private static final long serialVersionUID = 1L;
	
	private static final String TRAP_DESTINATION_IP_ADDRESS = "trapDestinationIPAddress";
	private static final String TRAP_DESTINATION_PORT = "trapDestinationPort";
	private static final String ALL_IP_ADDRESSES = "allIPaddresses";
	private static final String COMMUNITY_STRING = "communityString";
	
	public UpdateTrapDestinationArguments(){
		
	}
	
	public UpdateTrapDestinationArguments(String trapDestinationIPAddress, int trapDestinationPort, Set<String> allIPaddresses, String communityString){
		setTrapDestinationIPAddress(trapDestinationIPAddress);
		setTrapDestinationPort(trapDestinationPort);
		setAllIPaddresses(allIPaddresses);
		setCommunityString(communityString);
	}

	public String getTrapDestinationIPAddress(){
		// The second argument is the fallback given to the parent's two-argument get for an absent
		// entry: null for the object-valued keys here.
		return get(TRAP_DESTINATION_IP_ADDRESS, null);
	}
	
	public void setTrapDestinationIPAddress(String trapDestinationIPAddress){
		put(TRAP_DESTINATION_IP_ADDRESS, trapDestinationIPAddress);
	}
	
	public Set<String> getAllIPaddresses(){
		return get(ALL_IP_ADDRESSES, null);
	}
	
	public void setAllIPaddresses(Set<String> allIPaddresses){
		put(ALL_IP_ADDRESSES, allIPaddresses);
	}
	
	public int getTrapDestinationPort(){
		// The port uses -1 as its fallback. Because -1 lies outside the 1–65535 port range, an
		// unset port can be told apart from a real one.
		return get(TRAP_DESTINATION_PORT, -1);
	}
	
	public void setTrapDestinationPort(int trapDestinationPort){
		// The int is boxed into the store, and getTrapDestinationPort reads it back through the
		// same generic get.
		put(TRAP_DESTINATION_PORT, trapDestinationPort);
	}
	
	public String getCommunityString(){
		return get(COMMUNITY_STRING, null);
	}
	
	public void setCommunityString(String communityString){
		put(COMMUNITY_STRING, communityString);
	}
	
}
