/*
 * Passes through the SSH configuration capability that the subclass returns from getCapability;
 * capabilityName is ignored, and nothing is built, checked or logged here.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceSSHConfigCapability;

public abstract class NEInterfaceSSHConfigCapabilityBase implements AdapterCapabilityStrategyInterface<NEInterfaceSSHConfigCapability>{
	
	public NEInterfaceSSHConfigCapability retrieveCapability(String capabilityName) {

		NEInterfaceSSHConfigCapability neInterfaceSSHConfigCapability = getCapability();
		return neInterfaceSSHConfigCapability;
	}
	
	abstract public NEInterfaceSSHConfigCapability getCapability();
	
}
