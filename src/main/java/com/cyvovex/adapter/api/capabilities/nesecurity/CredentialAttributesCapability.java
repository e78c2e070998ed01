package com.cyvovex.adapter.api.capabilities.nesecurity;

import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * 
 * This capability is the abstract parent of capabilities that maintain the
 * list of attributes for a credential.
 *
 */
public abstract class CredentialAttributesCapability extends AdapterCapability {

	/**
	 * The class is abstract, so this always yields the concrete subclass name.
	 */
	private String CAPABILITY_NAME = getClass().getName();

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}
}
