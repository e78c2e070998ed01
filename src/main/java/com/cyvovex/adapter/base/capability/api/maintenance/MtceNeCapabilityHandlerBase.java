package com.cyvovex.adapter.base.capability.api.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceNeCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtceNeCapabilityBuilder;

/**
 * This base request handler can be extended by southbound adapters to implement
 * complete support for the MtceNeCapability requests for a given
 * southbound adapter. This class leverages the information stored via the
 * builder classes for Maintenance capabilities.
 */
public abstract class MtceNeCapabilityHandlerBase
        implements AdapterCapabilityStrategyInterface<MtceNeCapability> {

	/**
	 * The name must match exactly, including case. Anything else, including null, raises
	 * InvalidDataException before the subclass is consulted.
	 */
	private String request = "MtceNeCapability";
	@Override
	public final MtceNeCapability retrieveCapability(String capabilityName) {		
		if(!request.equals(capabilityName))
			throw new InvalidDataException("The capability is incorrect in the request profile.");
		
		MtceNeCapabilityBuilder builder = getMtceNeCapabilities();
        
        // Subclasses may return null here. The caller then gets an empty MtceNeCapability instead
        // of null.
        if (builder != null) {
            return builder.getAdapterCapability();
        } else {
            // return an empty capability if nothing exists
            return new MtceNeCapability();
        }	}
	
	/**
	 * Called on every request once the name check passes.
	 */
	public abstract MtceNeCapabilityBuilder getMtceNeCapabilities();

}
