package com.cyvovex.adapter.base.capability.api.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtcePortCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtcePortCapabilityBuilder;

/**
 * This base request handler can be extended by southbound adapters to implement
 * complete support for the MtcePortCapability requests for a given
 * southbound adapter. This class leverages the information stored via the
 * builder classes for Maintenance capabilities.
 */
public abstract class MtcePortCapabilityHandlerBase
        implements AdapterCapabilityStrategyInterface<MtcePortCapability> {
	
	/**
	 * The name must match exactly, including case. Any other value, null included, is rejected
	 * before getMtcePortCapabilities is called.
	 */
	private String request = "MtcePortCapability";
	@Override
	public final MtcePortCapability retrieveCapability(String capabilityName) {
		if(!request.equals(capabilityName))
			throw new InvalidDataException("The capability is incorrect in the request profile.");
		
		MtcePortCapabilityBuilder builder = getMtcePortCapabilities();
        
        // A null builder is accepted and becomes an empty MtcePortCapability, so the result is
        // never null.
        if (builder != null) {
            return builder.getAdapterCapability();
        } else {
            // return an empty capability if nothing exists
            return new MtcePortCapability();
        }	}

	/**
	 * Called once for each accepted request, and may return null.
	 */
	public abstract MtcePortCapabilityBuilder getMtcePortCapabilities();

}
