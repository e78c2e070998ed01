package com.cyvovex.oss.shared.type;

import java.io.Serializable;

/**
 * Credentials for a session with a network element: a user name and password, and/or
 * SNMP read, trap and write community strings.
 */
public class AuthenticationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userName;
	private String passWord;
	private String readCommunity;
	private String trapCommunity;
	private String writeCommunity;

	/**
	 * Account form: the community strings stay null until their setters are called.
	 */
	public AuthenticationInfo(String userName, String passWord) {
		this.userName = userName;
		this.passWord = passWord;
	}

	/**
	 * Community form: the user name and password stay null.
	 */
	public AuthenticationInfo(String readCommunity, String trapCommunity, String writeCommunity) {
		this.readCommunity = readCommunity;
		this.trapCommunity = trapCommunity;
		this.writeCommunity = writeCommunity;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassWord() {
		return passWord;
	}

	public String getReadCommunity() {
		return readCommunity;
	}

	/**
	 * Only the community strings have setters; the user name and password are fixed once
	 * constructed.
	 */
	public void setReadCommunity(String readCommunity) {
		this.readCommunity = readCommunity;
	}

	public String getTrapCommunity() {
		return trapCommunity;
	}

	public void setTrapCommunity(String trapCommunity) {
		this.trapCommunity = trapCommunity;
	}

	public String getWriteCommunity() {
		return writeCommunity;
	}

	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}

	/**
	 * Shows the user name only: the password and community strings are secrets and are
	 * never written to a log.
	 */
	@Override
	public String toString() {
		return "AuthenticationInfo[userName=" + userName + "]";
	}
}
