package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * A community string an NE ships with from the factory, with its access: "read" or "write".
 */
public class FactoryDefaultCommunityStringCapability extends FactoryDefaultCredentialCapability {

	private static final long serialVersionUID = 1L;

	private static final String COMMUNITY_STRING = "Community String";
	private static final String READ_OR_WRITE = "Read Or Write";

	public FactoryDefaultCommunityStringCapability() {
	}

	/**
	 * @param communityString the community string value
	 * @param readOrWrite the access of the community string: "read" or "write"
	 */
	public FactoryDefaultCommunityStringCapability(String communityString, String readOrWrite) {
		super.put(COMMUNITY_STRING, communityString);
		super.put(READ_OR_WRITE, readOrWrite);
	}

	public String getCommunityString() {
		return (String) super.get(COMMUNITY_STRING, null);
	}

	public String getReadOrWrite() {
		return (String) super.get(READ_OR_WRITE, null);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// The constructor stores nulls as given; missing values are caught only here.
		if (getCommunityString() == null) {
			throw new InvalidDataException(COMMUNITY_STRING + ERROR_MSG_MUST_NOT_BE_NULL);
		}
		String readOrWrite = getReadOrWrite();
		// Access is matched ignoring case, so "READ" and "Write" pass; null or any other word
		// fails, and the message then begins with that value, e.g. "null".
		if (!"read".equalsIgnoreCase(readOrWrite) && !"write".equalsIgnoreCase(readOrWrite)) {
			throw new InvalidDataException(readOrWrite + ERROR_MSG_IS_NOT_A_VALID_VALUE_FOR + READ_OR_WRITE);
		}
	}
}
