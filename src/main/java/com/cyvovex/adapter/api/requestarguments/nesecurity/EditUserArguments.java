package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;

/**
 * Arguments required to edit group of the user.
 * Template to arguments
 * - {@value #USER_NAME_KEY_DESCRIPTION}
 * - {@value #CREDENTIAL_DB_NAME_DESCRIPTION}
 *
 */
public class EditUserArguments extends UserDataArguments {
	private static final long serialVersionUID = 1L;


	public EditUserArguments() {
		super();
	}
	/**
	 * Creates Arguments required to edit group of the User
	 * @param username Username
	 * @param credentialDBName Name of credential DB
	 */
	public EditUserArguments(String username, String credentialDBName) {
		// Both values go to the UserDataArguments constructor; none is checked until validateData.
		super(username, credentialDBName);
	}
	
	/**
	 * Username is checked first, then credential DB; a password is not required here, unlike
	 * CreateUserArguments.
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
