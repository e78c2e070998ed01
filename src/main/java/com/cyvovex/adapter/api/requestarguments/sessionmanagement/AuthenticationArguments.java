/*
 * Holds one AuthenticationInfo in the inherited argument map under a fixed key and exposes its
 * fields through read-only getters. Every constructor except the empty one builds or receives that
 * object and stores it once. Every getter goes through the private lookup, so the getters assume
 * one of the other constructors has stored the entry.
 */
package com.cyvovex.adapter.api.requestarguments.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.oss.shared.type.AuthenticationInfo;

public class AuthenticationArguments extends RequestArguments
{
	/**
	 * Key for the single stored entry; the constructors and the lookup all use it, so renaming it
	 * changes the map entry that the getters read.
	 */
	private static final String AUTHENTICATION_INFO = "AuthenticationInfo";

	public AuthenticationArguments(){}

	public AuthenticationArguments(AuthenticationInfo authenticationInfo)
	{
		super.put(AUTHENTICATION_INFO, authenticationInfo);
	}

	/**
	 * User name and password go to the AuthenticationInfo constructor, and the three community
	 * strings are set on the same object afterwards, before it is stored.
	 */
	public AuthenticationArguments(String userName, String password, String readCommunity, String trapCommunity, String writeCommunity)
	{
		AuthenticationInfo authenticationInfo = new AuthenticationInfo(userName, password);
		authenticationInfo.setReadCommunity(readCommunity);
		authenticationInfo.setTrapCommunity(trapCommunity);
		authenticationInfo.setWriteCommunity(writeCommunity);
		super.put(AUTHENTICATION_INFO, authenticationInfo);
	}

	public AuthenticationArguments(String userName, String password)
	{
		AuthenticationInfo authenticationInfo = new AuthenticationInfo(userName, password);
		super.put(AUTHENTICATION_INFO, authenticationInfo);
	}

	public AuthenticationArguments(String readCommunity, String trapCommunity, String writeCommunity)
	{
		AuthenticationInfo authenticationInfo = new AuthenticationInfo(readCommunity, trapCommunity, writeCommunity);
		super.put(AUTHENTICATION_INFO, authenticationInfo);
	}

	private AuthenticationInfo getAuthenticationInfo()
	{
		// The cast means a value of another type stored under this key would fail here with a
		// ClassCastException.
		return (AuthenticationInfo)super.get(AUTHENTICATION_INFO);
	}

	public String getUserName()
	{
		return getAuthenticationInfo().getUserName();
	}

	public String getPassword()
	{
		return getAuthenticationInfo().getPassWord();
	}

	public String getReadCommunity()
	{
		return getAuthenticationInfo().getReadCommunity();
	}

	public String getWriteCommunity()
	{
		return getAuthenticationInfo().getWriteCommunity();
	}

	public String getTrapCommunity()
	{
		return getAuthenticationInfo().getTrapCommunity();
	}
}
