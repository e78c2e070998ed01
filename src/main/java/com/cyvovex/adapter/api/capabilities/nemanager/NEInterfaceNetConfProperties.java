package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * NETCONF properties of an NE interface, set on {@link NEInterfaceCapability#setNetConfProperties}.
 */
public class NEInterfaceNetConfProperties extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	/**
	 * Fully qualified class name, so moving or renaming the class changes it.
	 */
	public static final String CAPABILITY_NAME = NEInterfaceNetConfProperties.class.getName();

	public NEInterfaceNetConfProperties() {
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	/**
	 * No keys are defined here, so any content passes validation.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// No data to validate
	}
}
