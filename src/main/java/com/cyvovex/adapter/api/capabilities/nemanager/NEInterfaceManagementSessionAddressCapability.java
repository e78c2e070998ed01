package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * Session address capability of an NE interface.
 * 
 * @deprecated use {@link NEInterfaceSessionAddressCapability} through {@link NEInterfaceCapability#setSessionAddresses}.
 */
@Deprecated
public class NEInterfaceManagementSessionAddressCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	/**
	 * Derived from this class's name, so it differs from the name of the replacement class.
	 */
	public static final String CAPABILITY_NAME = NEInterfaceManagementSessionAddressCapability.class.getName();

	public NEInterfaceManagementSessionAddressCapability() {
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	/**
	 * Holds no values of its own, so validation always passes.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// No data to validate
	}
}
