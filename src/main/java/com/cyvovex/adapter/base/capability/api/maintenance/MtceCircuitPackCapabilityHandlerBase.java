package com.cyvovex.adapter.base.capability.api.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceCircuitPackCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtceCircuitPackCapabilityBuilder;

/**
 * This base request handler can be extended by southbound adapters to implement
 * complete support for the MtceCircuitPackCapability requests for a given
 * southbound adapter. This class leverages the information stored via the
 * builder classes for Maintenance capabilities.
 */
public abstract class MtceCircuitPackCapabilityHandlerBase implements AdapterCapabilityStrategyInterface<MtceCircuitPackCapability> {
	
	/**
	 * The only capability name this handler answers to. The match is exact and case-sensitive.
	 */
	private String request = "MtceCircuitPackCapability";
	@Override
	public final MtceCircuitPackCapability retrieveCapability(String capabilityName) {
		// Calling equals on the constant means a null name is rejected with the same exception
		// instead of a NullPointerException.
		if(!request.equals(capabilityName))
			throw new InvalidDataException("The capability is incorrect in the request profile.");
		
		MtceCircuitPackCapabilityBuilder builder = getMtceCircuitPackCapabilities();
        
        // A null builder yields an empty capability, so callers always get a non-null result.
        if (builder != null) {
            return builder.getAdapterCapability();
        } else {
            // return an empty capability if nothing exists
            return new MtceCircuitPackCapability();
        }
	}
	/**
	 * Subclasses should implement this method directly.
	 * 
	 * @return an instance of MtceCircuitPackCapabilityBuilder with all 
	 * the capabilities for the given adapter - should not be null. 
	 */
	public abstract MtceCircuitPackCapabilityBuilder getMtceCircuitPackCapabilities();

}
