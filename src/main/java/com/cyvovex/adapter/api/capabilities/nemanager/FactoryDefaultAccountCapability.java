/*
 * Stores a factory default account as two entries of the inherited AdapterCapability store, under
 * the keys "Username" and "Password". The getters read them back with a null default.
 */
package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * The account (user name and password) an NE ships with from the factory.
 */
public class FactoryDefaultAccountCapability extends FactoryDefaultCredentialCapability {

	private static final long serialVersionUID = 1L;

	private static final String USERNAME = "Username";
	private static final String PASSWORD = "Password";

	public FactoryDefaultAccountCapability() {
	}

	public FactoryDefaultAccountCapability(String username, String password) {
		super.put(USERNAME, username);
		super.put(PASSWORD, password);
	}

	public String getUsername() {
		return (String) super.get(USERNAME, null);
	}

	public String getPassword() {
		return (String) super.get(PASSWORD, null);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Only the user name is required, so a null password passes. The no-argument constructor
		// leaves both entries unset, so validation fails until a user name is present.
		if (getUsername() == null) {
			throw new InvalidDataException(USERNAME + ERROR_MSG_MUST_NOT_BE_NULL);
		}
	}
}
