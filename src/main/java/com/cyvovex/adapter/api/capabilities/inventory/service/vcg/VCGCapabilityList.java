/*
 * Holds an adapter's VCGCapability objects as a nested list in the inherited store under
 * SUPPORT_CIRCUIT_PACKS, and looks one up by its circuit pack type.
 */
package com.cyvovex.adapter.api.capabilities.inventory.service.vcg;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.List;

import org.apache.commons.lang.Validate;

public class VCGCapabilityList extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "VCGCapabilityList";

	public static final String SUPPORT_CIRCUIT_PACKS = "SUPPORT_CIRCUIT_PACKS";

	public VCGCapabilityList() {

	}

	public VCGCapabilityList(List<VCGCapability> vcgCapabilities) {
		Validate.notNull(vcgCapabilities,"vcgCapabilities is null");
		this.putNestedAdapterDataList(SUPPORT_CIRCUIT_PACKS, vcgCapabilities);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
		//Do Nothing		
	}

	public List<VCGCapability> getVCGCapabilityList() {
		return this.getNestedAdapterDataList(SUPPORT_CIRCUIT_PACKS);
	}

	/**
	 * Scans the list in order and returns the first entry whose type equals the argument, or null
	 * if none matches, so with duplicates the earlier one wins. equals is called on the argument,
	 * so an entry with a null type is passed over instead of throwing.
	 */
	public VCGCapability getVCGCapability(String circuitPackType) {
		Validate.notNull(circuitPackType,"circuit pack type is null");
		for (VCGCapability vcg : getVCGCapabilityList()) {
			if (circuitPackType.equals(vcg.getCircuitPackType())) {
				return vcg;
			}
		}

		return null;
	}
}
