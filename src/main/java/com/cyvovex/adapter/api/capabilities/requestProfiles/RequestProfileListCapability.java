/*
 * Wraps a list of request profiles as a single adapter capability. The list is stored under one
 * key through the inherited put and read back with an unchecked cast, so callers get back whatever
 * list object was stored.
 */
package com.cyvovex.adapter.api.capabilities.requestProfiles;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.List;

public class RequestProfileListCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "RequestProfileListCapability";
	/**
	 * Storage key for the profile list; a null list can be stored here.
	 */
	private final String CAPABILITYPROFILES = "capability profiles";

	public RequestProfileListCapability() {
		super();
	}
	
	public RequestProfileListCapability(List<RequestProfileCapability> capabilityProfiles) {
		this();
		setRequestProfile(capabilityProfiles);
	}

	public void setRequestProfile(List<RequestProfileCapability> requestProfile) {
		put(CAPABILITYPROFILES, requestProfile);
	}

	@SuppressWarnings("unchecked")
	public List<RequestProfileCapability> getRequestProfile() {
		return (List<RequestProfileCapability>)get(CAPABILITYPROFILES);
	}

	@Override
	public String getCapabilityName() { return CAPABILITY_NAME; }

	/**
	 * Places no constraint on the stored list, so a null or empty profile list passes.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
}
