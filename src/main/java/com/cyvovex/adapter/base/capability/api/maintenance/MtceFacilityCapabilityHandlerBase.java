/*
 * Serves the maintenance TTP capability: retrieveCapability accepts only the exact name
 * MtceTTPCapability, then returns the capability held by the subclass's facility builder, or an
 * empty MtceTTPCapability when the subclass returns null.
 */
package com.cyvovex.adapter.base.capability.api.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceTTPCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtceFacilityCapabilitiesBuilder;

public abstract class MtceFacilityCapabilityHandlerBase implements AdapterCapabilityStrategyInterface<MtceTTPCapability> {

	private String request = "MtceTTPCapability";
	@Override
	public final MtceTTPCapability retrieveCapability(String capabilityName) {		
		// The comparison is case-sensitive and a null name fails it, so both raise
		// InvalidDataException.
		if(!request.equals(capabilityName))
			throw new InvalidDataException("The capability is incorrect in the request profile.");
		
		 MtceFacilityCapabilitiesBuilder capbuilder = getMtceFacilityCapabilities();
	        
		return (capbuilder != null) ? capbuilder.getAdapterCapability() : new MtceTTPCapability();
	}
	public abstract MtceFacilityCapabilitiesBuilder getMtceFacilityCapabilities();
}
