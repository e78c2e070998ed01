/*
 * Holds an adapter's NE interface capabilities as a nested data list under one key of the
 * AdapterCapability store. Validation delegates to each element in list order.
 */
package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.List;

/**
 * The list of {@link NEInterfaceCapability} of an adapter, one per NE interface.
 */
public class NEInterfaceListCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = NEInterfaceListCapability.class.getName();

	private static final String NE_INTERFACE_CAPABILITIES = "NE Interface Capabilities";

	public NEInterfaceListCapability() {
	}

	public NEInterfaceListCapability(List<NEInterfaceCapability> neInterfaceCapabilities) {
		// The whole list is stored under the single key NE_INTERFACE_CAPABILITIES and read back by
		// getNEInterfaceCapabilities().
		super.putNestedAdapterDataList(NE_INTERFACE_CAPABILITIES, neInterfaceCapabilities);
	}

	/**
	 * @return the NE interface capabilities, or null if none were given
	 */
	public List<NEInterfaceCapability> getNEInterfaceCapabilities() {
		return super.getNestedAdapterDataList(NE_INTERFACE_CAPABILITIES);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
		List<NEInterfaceCapability> capabilities = getNEInterfaceCapabilities();
		// A missing list is accepted, which is the state left by the no-argument constructor.
		// Otherwise validation stops at the first NEInterfaceCapability whose validateData throws,
		// and that InvalidDataException reaches the caller unchanged.
		if (capabilities != null) {
			for (NEInterfaceCapability capability : capabilities) {
				capability.validateData();
			}
		}
	}
}
