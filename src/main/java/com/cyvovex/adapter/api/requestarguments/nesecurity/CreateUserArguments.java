package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * Arguments required to create a user.
 * Template to arguments
 * - {@value #USER_NAME_KEY_DESCRIPTION}
 * - {@value #CREDENTIAL_DB_NAME_DESCRIPTION}
 * - {@value #PASSWORD_KEY_DESCRIPTION}
 *
 */
public class CreateUserArguments extends UserDataArguments{
	private static final long serialVersionUID = 1L;

	
	public CreateUserArguments(){
		super();
	}
	/**
	 * Creates the arguments required to create a user
	 * @param username Username
	 * @param credentialDBName Name of the credential DB
	 * @param password Password
	 */
	public CreateUserArguments(String username, String credentialDBName, String password) {
		setUsername(username);
		setCredentialDBName(credentialDBName);
		setPassword(password);
	}
	
	/**
	 * Checks run in this order: username, password, credential DB. Only the first missing field is
	 * reported.
	 */
	public void validateData() throws InvalidDataException {
		if(getUsername() == null){
			throw new InvalidDataException("Username can not be null");
		}
		if(getPassword() == null){
			throw new InvalidDataException("Password can not be null");
		}
		if(getCredentialDBName() == null){
			throw new InvalidDataException("CredentialDBName can not be null");
		}
	}
}
