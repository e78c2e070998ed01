package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;

/**
 * Delete user arguments
 * <p>
 * Template to arguments
 * - {@value #USERNAME_KEY_DESCRIPTION}
 * - {@value #CREDENTIAL_DB_NAME_DESCRIPTION}
 *
 */
public class DeleteUserArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;
	
	private static final String USERNAME_KEY = "userName";
	private static final String CREDENTIAL_DB_NAME = "credentialDBName";
	
	/**
	 * Leaves both fields unset, which validateData rejects.
	 */
	public DeleteUserArguments() {}
	
	/**
	 * Stores values as given; nulls are accepted here and rejected only by validateData.
	 */
	public DeleteUserArguments(String username, String credentialDBName){
		setUsername(username);
		setCredentialDBName(credentialDBName);
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username) {
		super.put(USERNAME_KEY, username);
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return (String) super.get(USERNAME_KEY);
	}
	
	/**
	 * @param credentialDBName the credentialDBName to set
	 */
	public void setCredentialDBName(String credentialDBName) {
		super.put(CREDENTIAL_DB_NAME, credentialDBName);
	}

	/**
	 * @return the credentialDBName
	 */
	public String getCredentialDBName() {
		return (String) super.get(CREDENTIAL_DB_NAME);
	}
	
	/**
	 * Username is checked before the credential DB name, so a request missing both reports the
	 * username.
	 */
	public void validateData() throws InvalidDataException {
		if(getUsername() == null){
			throw new InvalidDataException("Username can not be null");
		}
		if(getCredentialDBName() == null){
			throw new InvalidDataException("CredentialDBName can not be null");
		}
	}

}
