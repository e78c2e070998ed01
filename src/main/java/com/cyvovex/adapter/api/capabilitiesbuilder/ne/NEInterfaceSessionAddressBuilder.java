/*
 * Wraps one session address capability, created together with the builder, and sets its key and
 * description through either the two-argument constructor or the setter. getAdapterCapability
 * returns that same instance, which the interface builder collects.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.ne;

import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceSessionAddressCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;

public class NEInterfaceSessionAddressBuilder implements
		AdapterCapabilitiesBuilder<NEInterfaceSessionAddressCapability> {

	private NEInterfaceSessionAddressCapability capability = new NEInterfaceSessionAddressCapability();
	
	public static final String CAPABILITY_NAME = "NEInterfaceSessionAddressBuilder";
	
	/**
	 * Leaves key and description unset until setSessionAddressNameAndDescription is called.
	 */
	public NEInterfaceSessionAddressBuilder() {

	}
	
	public NEInterfaceSessionAddressBuilder(String addressKey, String description) {

		capability.setAddressKeyAndDescription(addressKey, description);
	}
	
	public void setSessionAddressNameAndDescription(String addressKey, String description)
	{
		capability.setAddressKeyAndDescription(addressKey, description);
	}
	
	@Override
	public  NEInterfaceSessionAddressCapability getAdapterCapability()
	{
		return capability;
	}
}
