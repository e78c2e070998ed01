/*
 * Carries a community string and an access value under fixed keys; validateData requires only the
 * community string, so access may stay null.
 */
package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;

public class CommunityStringArguments extends RequestArguments {

	private static final long 	serialVersionUID 		= 1L;
	
//	Standard parameter keys
	private final static String COMMUNITY_STRING		= "communityString";
	private final static String ACCESS					= "snmpAccess";
	
	public CommunityStringArguments(){
		// The no-argument and one-argument constructors put a null access explicitly, leaving the
		// caller to set it later.
		setAccess(null);
	}
	
	public CommunityStringArguments(String communityString){
		setCommunityString(communityString);
		setAccess(null);
	}
	
	/**
	 * Neither value is checked here; checking happens only when validateData is called.
	 */
	public CommunityStringArguments(String communityString, String access){
		setCommunityString(communityString);
		setAccess(access);
	}

	public String getAccess() {
		return (String) super.get(ACCESS);
	}
	
	public void setAccess(String access){
		super.put(ACCESS, access);
	}

	public String getCommunityString() {
		return (String) super.get(COMMUNITY_STRING);
	}
	
	public void setCommunityString(String communityString){
		super.put(COMMUNITY_STRING, communityString);
	}
	
	public void validateData() throws InvalidDataException {
		// Checks only for null, so an empty community string passes.
		if(getCommunityString() == null){
			throw new InvalidDataException("Community String can not be null");
		}
	}
	

}
