package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.service.vcg.VCGCapabilityList;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.service.vcg.VCGCapabilityBuilder;

public abstract class VCGCapabilityBase implements AdapterCapabilityStrategyInterface<VCGCapabilityList> {
	@Override
	public VCGCapabilityList retrieveCapability(String capabilityName) {
		VCGCapabilityList capabilities = null;
		VCGCapabilityBuilder builder = getCapability();
		// Unlike most of these bases, no default is built here; a null builder makes this method
		// return null, so callers must handle that.
		if (null != builder) {
			capabilities = builder.getAdapterCapability();
		}
		return capabilities;
	}

	/**
	 * Get the builder instance for this capability. The base class assembles the result and the sub-class knows the data for the assembly.
	 * @return An instance of the capability builder, or null if no capability is provided.
	 */
	public abstract VCGCapabilityBuilder getCapability();
}
