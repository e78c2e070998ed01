package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * Properties of the device at the other end of a NETCONF link, as found in its hello message.
 * Returned by the NETCONF command manager's device properties query.
 */
public class NEInterfaceNetConfDeviceProperties extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	/**
	 * Fully qualified class name, so moving or renaming the class changes it.
	 */
	public static final String CAPABILITY_NAME = NEInterfaceNetConfDeviceProperties.class.getName();

	public NEInterfaceNetConfDeviceProperties() {
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	/**
	 * No keys are defined here, so nothing is checked.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// No data to validate
	}
}
