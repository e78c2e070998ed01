/*
 * Records one session address of an NE interface as two entries in the AdapterCapability store:
 * the address key and a description. There is no filling constructor, so both values are set
 * together after construction through setAddressKeyAndDescription.
 */
package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * One session address of an NE interface: the key the address is known by and its description.
 */
public class NEInterfaceSessionAddressCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = NEInterfaceSessionAddressCapability.class.getName();

	private static final String ADDRESS_KEY = "Address Key";
	private static final String DESCRIPTION = "Description";

	public NEInterfaceSessionAddressCapability() {
	}

	/**
	 * Both entries are written in one call, so a second call replaces the key and the description
	 * together. A null description is accepted by validateData.
	 */
	public void setAddressKeyAndDescription(String addressKey, String description) {
		super.put(ADDRESS_KEY, addressKey);
		super.put(DESCRIPTION, description);
	}

	public String getAddressKey() {
		return (String) super.get(ADDRESS_KEY, null);
	}

	public String getDescription() {
		return (String) super.get(DESCRIPTION, null);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
		// The address key is the only required value. An instance whose setter was never called
		// fails here with "Address Key" followed by the inherited must-not-be-null message.
		if (getAddressKey() == null) {
			throw new InvalidDataException(ADDRESS_KEY + ERROR_MSG_MUST_NOT_BE_NULL);
		}
	}
}
