/*
 * Returns the NE security capability that the subclass builds in getCapability, ignoring
 * capabilityName.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.nesecurity.NESecurityCapability;
import com.cyvovex.oss.shared.util.Trace;

public abstract class  NESecurityCapabilityBase implements AdapterCapabilityStrategyInterface<NESecurityCapability> {
	
	@Override
	public NESecurityCapability retrieveCapability(String capabilityName) {
		NESecurityCapability capability = getCapability();
		// The guard keeps toString from running unless debug tracing is enabled for the concrete
		// subclass, so normal runs skip building the message.
		if (Trace.isDebugEnabled(this.getClass())) {
			String message = capability.toString();
			Trace.debug(this.getClass(), message);
		}
		return capability;
	}
	
	public abstract NESecurityCapability getCapability();

}
