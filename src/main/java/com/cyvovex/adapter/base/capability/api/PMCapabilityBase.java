/*
 * Returns the supported PM group list capability from the subclass getCapability as is;
 * capabilityName plays no part, and no default replaces a null result.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.pm.PMSupportedGroupListCapability;

public abstract class PMCapabilityBase implements AdapterCapabilityStrategyInterface<PMSupportedGroupListCapability> {

	
	public PMSupportedGroupListCapability retrieveCapability(String capabilityName){
		PMSupportedGroupListCapability capability = getCapability();
		return capability;
	}
	
	abstract public PMSupportedGroupListCapability getCapability();

}
