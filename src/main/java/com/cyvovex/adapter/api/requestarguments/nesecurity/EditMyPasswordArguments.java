package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;

/**
 * Arguments required to edit the user's own password.
 * Template to arguments
 * - {@value #USER_NAME_KEY_DESCRIPTION}
 * - {@value #CREDENTIAL_DB_NAME_DESCRIPTION}
 * - {@value #OLD_PASSWORD_DESCRIPTION}
 * - {@value #NEW_PASSWORD_DESCRIPTION}
 *
 */
public class EditMyPasswordArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;
	
	private static final String USERNAME_KEY = "userName";
	private static final String CREDENTIAL_DB_NAME = "credentialDBName";
	private static final String OLD_PASSWORD_KEY = "oldPassword";
	private static final String NEW_PASSWORD_KEY = "newPassword";
	private static final String USE_SESSIONID_KEY = "useSessionId";
	
	public EditMyPasswordArguments(){
		super();
	}
	/**
	 * Generates Argument without a session Id
	 * @param username
	 * @param credentialDBName
	 * @param oldPassword
	 * @param newPassword
	 */
	public EditMyPasswordArguments(String username, String credentialDBName, 
			String oldPassword, String newPassword){
		
		this(username, credentialDBName, oldPassword, newPassword, null);
	}
	
	/**
	 * Generates Argument with SessionId
	 * @param username
	 * @param credentialDBName
	 * @param oldPassword
	 * @param newPassword
	 * @param sessionId
	 */
	public EditMyPasswordArguments(String username, String credentialDBName, 
			String oldPassword, String newPassword, Object sessionId){
		this();
		setUsername(username);
		setCredentialDBName(credentialDBName);
		setOldPassword(oldPassword);
		setNewPassword(newPassword);
		setSessionId(sessionId);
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
	 * @param oldPassword the oldPassword to set
	 */
	public void setOldPassword(String oldPassword) {
		super.put(OLD_PASSWORD_KEY, oldPassword);
	}
	
	/**
	 * @return the oldPassword
	 */
	public String getOldPassword() {
		return (String)super.get(OLD_PASSWORD_KEY);
	}

	/**
	 * @param newPassword the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		super.put(NEW_PASSWORD_KEY, newPassword);
	}
	
	
	/**
	 * @param sessionId the session Id to set
	 */
	public void setSessionId(Object sessionId){
		super.put(USE_SESSIONID_KEY, sessionId);
	}
	
	/**
	 *  @return the session Id
	 */
	public Object getSessionId(){
		return (Object) super.get(USE_SESSIONID_KEY);
	}

	/**
	 * @return the newPassword
	 */
	public String getNewPassword() {
		return (String)super.get(NEW_PASSWORD_KEY);
	}
	
	public void validateData() throws InvalidDataException {
		if(getUsername() == null){
			throw new InvalidDataException("Username can not be null");
		}
		if(getCredentialDBName() == null){
			throw new InvalidDataException("CredentialDBName can not be null");
		}
		
		if(getOldPassword() == null){
			throw new InvalidDataException("Old password can not be null");
		}
		
		if(getNewPassword() == null){
			throw new InvalidDataException("New password can not be null");
		}
	}
}
