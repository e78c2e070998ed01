/*
 * Hands back whatever IPPM capability the subclass supplies from getCapability, unchanged, with no
 * null handling or logging; capabilityName is ignored.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.pm.IPPMCapability;

public abstract class IPPMCapabilityBase implements AdapterCapabilityStrategyInterface<IPPMCapability> {
	
	
	public IPPMCapability retrieveCapability(String capabilityName) {

		IPPMCapability ippmCapability = null;
		
		ippmCapability = getCapability(); 
		
		return ippmCapability;
	}
	
	
	abstract public IPPMCapability getCapability();


}
