package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.logical.EditTransmittedTraceCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.logical.EditTransmittedTraceCapabilityBuilder;

/**
 * Provide a simple means to generate the capability for this capability type.
 */
public abstract class EditTransmittedTraceCapabilityBase implements AdapterCapabilityStrategyInterface<EditTransmittedTraceCapability> {

	/**
	 * Retrieve the capability and return it.
	 */
	public EditTransmittedTraceCapability retrieveCapability(String capabilityName) {
	
		EditTransmittedTraceCapability caparray = null;
		// A null builder is allowed here and means the adapter supports no editable trace.
		EditTransmittedTraceCapabilityBuilder builder = getEditTransmittedTraceCapability();
		if (null != builder) {
			caparray = builder.getAdapterCapability();
		} else {
			// A default-constructed capability stands for the nothing-supported state, so callers
			// never receive null from this method.
			caparray = new EditTransmittedTraceCapability();    // no support
		}
		return caparray;
	}
	
	/**
	 * Get the builder for the editable trace capability class as defined by the adapter. If the value returned is null, the capability
	 * for editable trace is set to the default nothing-supported state.
	 * @return An instance of EditTransmittedTraceCapabilityBuilder or null.
	 */
	public abstract EditTransmittedTraceCapabilityBuilder getEditTransmittedTraceCapability();

}
