package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * Abstract parent of the credentials an NE ships with from the factory: an account
 * ({@link FactoryDefaultAccountCapability}) or a community string ({@link FactoryDefaultCommunityStringCapability}).
 */
public abstract class FactoryDefaultCredentialCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;

	/**
	 * getClass() gives the runtime subclass, so each subclass reports its own fully qualified
	 * name, e.g. that of FactoryDefaultAccountCapability.
	 */
	private String CAPABILITY_NAME = getClass().getName();

	protected FactoryDefaultCredentialCapability() {
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}
}
