package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandManager;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceNetConfDeviceProperties;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Provides a means to query the device properties of the device at the other end of a NetConf link
 */
public class NetConfDevicePropertiesQuery {

	private NetConfCommandManager commandManager = null;
	private BaseCommand baseCommand = null;
	private String interfaceName = null;
	
	public NetConfDevicePropertiesQuery(BaseCommand baseCommand) {
		this.baseCommand = baseCommand;
	}

	/**
	 * Used to set the interface name when sending to a specific NetConf command manager
	 * 
	 * @param interfaceName - String interface name for sending through a dedicated command manager rather than the primary one
	 */
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}
	
	/**
	 * @return - The device properties found in the hello message received from the other end of the NetConf link
	 * @throws RequestFailure
	 */
	public NEInterfaceNetConfDeviceProperties send() throws RequestFailure {
	
		// The manager is looked up on every send, so an interface name set between sends takes
		// effect.
		setCommandManager();
		
		return commandManager.createAndSendDevicePropertiesQuery();
	}
	
	private void setCommandManager() {
		// Only null selects the primary command manager. An empty string is passed on as an
		// interface name.
		if(interfaceName == null) {
			commandManager = baseCommand.getNetConfCommandManager();
		} else commandManager = baseCommand.getNetConfCommandManager(interfaceName);
	}

}
