package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.Date;
import java.util.Map;

/**
 * Data of an NE user account: user name, credential DB, password and the account's
 * security settings.
 */
public class UserDataArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	private static final String USERNAME_KEY = "userName";
	private static final String CREDENTIAL_DB_NAME = "credentialDBName";
	private static final String PASSWORD_KEY = "password";
	private static final String NETWORK_SETTINGS = "networkSettings";
	private static final String VENDOR_UAP = "vendorUap";
	private static final String SESSION_TIMEOUT = "sessionTimeout";
	/**
	 * Each security setting has its own enabled flag, and the value and its flag are read
	 * independently.
	 */
	private static final String SESSION_TIMEOUT_ENABLED = "sessionTimeoutEnabled";
	private static final String PASSWORD_AGING = "passwordAging";
	private static final String PASSWORD_AGING_ENABLED = "passwordAgingEnabled";
	private static final String ACCOUNT_EXPIRY = "accountExpiry";
	private static final String ACCOUNT_EXPIRY_ENABLED = "accountExpiryEnabled";

	public UserDataArguments() {
	}

	/**
	 * @param username the user name
	 * @param credentialDBName the name of the credential DB
	 */
	public UserDataArguments(String username, String credentialDBName) {
		// Goes through the setters, so the constructor stores the values under the same keys the
		// getters read.
		setUsername(username);
		setCredentialDBName(credentialDBName);
	}

	public String getUsername() {
		return (String) super.get(USERNAME_KEY, null);
	}

	public void setUsername(String username) {
		super.put(USERNAME_KEY, username);
	}

	public String getCredentialDBName() {
		return (String) super.get(CREDENTIAL_DB_NAME, null);
	}

	public void setCredentialDBName(String credentialDBName) {
		super.put(CREDENTIAL_DB_NAME, credentialDBName);
	}

	public String getPassword() {
		return (String) super.get(PASSWORD_KEY, null);
	}

	public void setPassword(String password) {
		super.put(PASSWORD_KEY, password);
	}

	/**
	 * @return the raw security settings of the account, or null
	 */
	public Map<String, Object> getNetworkSettings() {
		return super.get(NETWORK_SETTINGS, null);
	}

	/**
	 * @return the user access policy (UAP) of the account, or null
	 */
	public String getVendorUap() {
		return (String) super.get(VENDOR_UAP, null);
	}

	/**
	 * @return the inactive session timeout in minutes, or null
	 */
	public Integer getSessionTimeout() {
		return (Integer) super.get(SESSION_TIMEOUT, null);
	}

	/**
	 * Returns Boolean rather than boolean so that null can tell an absent flag from false.
	 */
	public Boolean getSessionTimeoutEnabled() {
		return (Boolean) super.get(SESSION_TIMEOUT_ENABLED, null);
	}

	/**
	 * @return the password aging period in days, or null
	 */
	public Integer getPasswordAging() {
		return (Integer) super.get(PASSWORD_AGING, null);
	}

	public Boolean getPasswordAgingEnabled() {
		return (Boolean) super.get(PASSWORD_AGING_ENABLED, null);
	}

	/**
	 * @return the date the account expires, or null
	 */
	public Date getAccountExpiry() {
		return (Date) super.get(ACCOUNT_EXPIRY, null);
	}

	public Boolean getAccountExpiryEnabled() {
		return (Boolean) super.get(ACCOUNT_EXPIRY_ENABLED, null);
	}
}
