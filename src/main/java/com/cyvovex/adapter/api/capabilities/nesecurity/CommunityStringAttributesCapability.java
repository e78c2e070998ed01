package com.cyvovex.adapter.api.capabilities.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * This capability defines the attributes of the individual read and write
 * community strings of a {@link CommunityStringDBCapability}.
 *
 */
public class CommunityStringAttributesCapability extends CredentialAttributesCapability {

	private static final long serialVersionUID = 1L;

	public CommunityStringAttributesCapability() {
	}

	/**
	 * Does not call super.validateData, so no inherited check runs for these attributes.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		// No data to validate
	}
}
