/*
 * Carries a raw command string and the name of the interface it is sent over, as two entries in
 * the inherited RequestArguments store. The getters read them back with a cast.
 */
package com.cyvovex.adapter.api.requestarguments.commandbroker;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

@SuppressWarnings("serial")
public class RawProtocolArguments extends RequestArguments {
	
	private static final long serialVersionUID = 1L;
	private static final String RAW_COMMAND = "command";	
	private static final String INTERFACE_NAME = "interfaceName";
	
	public RawProtocolArguments() {
		
	}
	
	public RawProtocolArguments(String command) {
		put(RAW_COMMAND, command);
		// The single-argument form fills in "TL1" as the interface name.
		put(INTERFACE_NAME, "TL1");
	}
	
	public RawProtocolArguments(String command, String interfaceName){
		put(RAW_COMMAND, command);
		put(INTERFACE_NAME, interfaceName);
	}
	
	public String getRawCommand() {
		return (String)super.get(RAW_COMMAND);
	}	
	
	public String getInterfaceName() {
		return (String)super.get(INTERFACE_NAME);
	}
	
}
