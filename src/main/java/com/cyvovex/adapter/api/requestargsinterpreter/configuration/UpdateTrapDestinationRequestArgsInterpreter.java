/*
 * Checks the arguments of a trap destination update request once, in the constructor, and keeps
 * the accepted values in final fields that the getters return. A null destination address,
 * existing destination set or community string, or a negative port, makes the constructor throw
 * IllegalArgumentException, so no instance holds those fields null or a negative port.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.configuration;

import com.cyvovex.adapter.api.requestarguments.configuration.UpdateTrapDestinationArguments;

import java.io.Serializable;
import java.util.Set;

public class UpdateTrapDestinationRequestArgsInterpreter implements Serializable
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the request's trap destination address, returned by getNewTrapDestinationAddress.
	 */
	private final String agentIPAddress;
	private final Set<String> agentGroupIPs;
	private final int port;
	private final String communityString;
	
	public UpdateTrapDestinationRequestArgsInterpreter(UpdateTrapDestinationArguments updateTrapDestination)
	{
		if (updateTrapDestination.getTrapDestinationIPAddress() == null)
		{
			throw new IllegalArgumentException("New trap destination IP address must be provided");
		}
		
		// Only negative values are rejected, so a port of 0 is accepted.
		if (updateTrapDestination.getTrapDestinationPort() < 0)
		{
			throw new IllegalArgumentException("Trap destination port must be provided");
		}
		
		if (updateTrapDestination.getAllIPaddresses() == null)
		{
			throw new IllegalArgumentException("Existing trap destination(s) must be provided");
		}
		
		if (updateTrapDestination.getCommunityString() == null)
		{
			throw new IllegalArgumentException("Community string must be provided");
		}
		
		this.agentIPAddress = updateTrapDestination.getTrapDestinationIPAddress();
		this.port = updateTrapDestination.getTrapDestinationPort();
		this.agentGroupIPs = updateTrapDestination.getAllIPaddresses();
		this.communityString = updateTrapDestination.getCommunityString();
	}
	
	public String getNewTrapDestinationAddress()
	{
		return this.agentIPAddress;
	}
	
	/**
	 * Returns the set taken from the request arguments without copying it.
	 */
	public Set<String> getExistingIPAddress()
	{
		return this.agentGroupIPs;
	}
	
	public int getTrapDestinationPortNumber()
	{
		return this.port;
	}
	
	public String getCommunityString()
	{
		return this.communityString;
	}
}
