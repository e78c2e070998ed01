package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * An SNMP read or write community string of the NE.
 */
public class CommunityStringResponseData extends CredentialResponseData {

	private static final long serialVersionUID = 1L;

	/** Whether a community string gives read or write access. */
	public enum CommunityStringType {
		READ, WRITE
	}

	private static final String COMMUNITY_STRING = "communityString";
	private static final String COMMUNITY_STRING_TYPE = "communityStringType";

	public CommunityStringResponseData() {
	}

	/**
	 * @param communityString the community string
	 * @param type whether it gives read or write access
	 */
	public CommunityStringResponseData(String communityString, CommunityStringType type) {
		// The community string is passed as given; only the type is checked later.
		super.put(COMMUNITY_STRING, communityString);
		super.put(COMMUNITY_STRING_TYPE, type);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Only the type is required, so a READ or WRITE entry with a null community string still
		// passes.
		if (super.get(COMMUNITY_STRING_TYPE, null) == null) {
			throw new InvalidDataException("Community string type can not be null");
		}
	}
}
