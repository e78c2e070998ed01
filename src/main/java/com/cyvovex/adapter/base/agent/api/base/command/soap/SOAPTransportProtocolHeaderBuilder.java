package com.cyvovex.adapter.base.agent.api.base.command.soap;

/**
 * 
 * Each SOAP command has three components, the header, which is the protocol component, the name for the given command,
 * like transferFileRequest AND the body for what actual info you are requesting, like the actual file contents that you want
 * 
 */
public abstract class SOAPTransportProtocolHeaderBuilder 
{	
	/**
	 * @return A string that corresponds to this transport protocols header
	 */
	public abstract String getHeader();
}
