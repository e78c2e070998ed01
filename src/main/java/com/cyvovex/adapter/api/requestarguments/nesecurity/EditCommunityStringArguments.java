/*
 * Extends the community-string arguments with the previous community string and access, stored
 * under separate keys so old and new values travel together.
 */
package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

public class EditCommunityStringArguments extends CommunityStringArguments {

	private static final long serialVersionUID = 1L;
	
	
//	Standard parameter keys
	private final static String OLD_COMMUNITY_STRING	= "oldCommunityString";
	private final static String OLD_ACCESS				= "oldSnmpAccess";
	
	public EditCommunityStringArguments(){
		// Writes both old keys as null, matching how the superclass writes a null access.
		setOldAccess(null);
		setOldCommunityString(null);
	}
	
	public EditCommunityStringArguments(String communityString){
		// Writes neither old key, unlike the no-argument constructor; only the superclass values
		// are set.
		super(communityString);
	}
	
	public EditCommunityStringArguments(String communityString, String access, String oldCommunityString, String oldAccess){
		super(communityString, access);
		setOldCommunityString(oldCommunityString);
		setOldAccess(oldAccess);
	}

	
	

	public String getOldAccess() {
		return (String) super.get(OLD_ACCESS);
	}

	public void setOldAccess(String oldAccess) {
		super.put(OLD_ACCESS, oldAccess);
	}

	public String getOldCommunityString() {
		return (String) super.get(OLD_COMMUNITY_STRING);
	}

	public void setOldCommunityString(String oldCommunityString) {
		super.put(OLD_COMMUNITY_STRING, oldCommunityString);
	}
	
	@Override
	public void validateData() throws InvalidDataException {
		
		// Only the new community string is checked; the old values are never validated.
		super.validateData();
	}

	
}
