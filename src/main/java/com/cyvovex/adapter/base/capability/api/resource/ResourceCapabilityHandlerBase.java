package com.cyvovex.adapter.base.capability.api.resource;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resource.ResourceCapabilityBuilder;

/**
 * This base request handler can be extended by southbound adapters to implement
 * complete support for the ResourceCapability requests for a given
 * southbound adapter. This class leverages the information stored via the
 * builder classes for Resource capabilities.
 */
public abstract class ResourceCapabilityHandlerBase implements AdapterCapabilityStrategyInterface<ResourceCapability> {

	@Override
	public final ResourceCapability retrieveCapability(String capabilityName) {
		// Unlike the maintenance handlers, this one does not check the capability name. Every
		// name, null included, gets the resource capability.
		ResourceCapabilityBuilder builder = getResourceCapabilities();
        
        // A null builder becomes an empty ResourceCapability, so the result is never null.
        if (builder != null) {
            return builder.getAdapterCapability();
        } else {
            // return an empty capability if nothing exists
            return new ResourceCapability();
        }
	}
	/**
	 * Subclasses should implement this method directly.
	 * 
	 * @return an instance of ResourceCapabilityBuilder with all 
	 * the capabilities for the given adapter - should not be null. 
	 */
	public abstract ResourceCapabilityBuilder getResourceCapabilities();

}
