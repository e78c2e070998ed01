package com.cyvovex.adapter.api.capabilities.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * 
 * This capability describes the NE security support of an adapter. It is
 * retrieved through the adapter's NE security capability strategy.
 *
 */
public class NESecurityCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;

	/**
	 * Fully qualified class name, so moving or renaming the class changes the capability name.
	 */
	public static final String CAPABILITY_NAME = NESecurityCapability.class.getName();

	public NESecurityCapability() {
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	/**
	 * Carries no keys of its own, so validation never fails.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// No data to validate
	}
}
