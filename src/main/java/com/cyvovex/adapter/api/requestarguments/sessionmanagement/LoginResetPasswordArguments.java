package com.cyvovex.adapter.api.requestarguments.sessionmanagement;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.io.Serializable;

/**
 * The login and password reset custom request handler arguments defined so that
 * the passwords are not printed out in clear text.
 * 
 */
public class LoginResetPasswordArguments extends RequestArguments {
    private static final long serialVersionUID = 1L;

    private static final String USERNAME_KEY = "userName";
    private static final String OLD_PASSWORD_KEY = "oldPassword";
    private static final String NEW_PASSWORD_KEY = "newPassword";
    private static final String USE_SESSIONID_KEY = "useSessionId";

    /**
     * Empty constructor.
     */
    public LoginResetPasswordArguments() {
    }
    
    /**
     * Constructor for the login password reset request arguments.
     * @param username username of the user.
     * @param oldPassword old user password.
     * @param newPassword new password to set.
     * @param sessionId session ID of the request.
     */
    public LoginResetPasswordArguments(String username, String oldPassword, String newPassword, Object sessionId) {
        // Going through the setters makes sure both passwords are wrapped in a PasswordHolder and
        // never stored as plain strings.
        this.setUsername(username);
        this.setOldPassword(oldPassword);
        this.setNewPassword(newPassword);
        this.setSessionId(sessionId);
    }
    
    /**
     * Sets the username parameter.
     *
     * @param username name of the user.
     */
    public void setUsername(String username) {
        super.put(USERNAME_KEY, username);
    }
    
    /**
     * Gets the username parameter.
     *
     * @return String user name.
     */
    public String getUsername() {
        return (String) super.get(USERNAME_KEY);
    }
    
    /**
     * Sets the old password parameter.
     *
     * @param oldPassword old password parameter.
     */
    public void setOldPassword(String oldPassword) {
        // Wrapping the password means printing the arguments map shows the mask, not the password.
        // A null password stays null, so validateData still rejects it.
        super.put(OLD_PASSWORD_KEY, oldPassword == null ? null : new PasswordHolder(oldPassword));
    }
    
   /**
     * Gets the old password parameter.
     *
     * @return String oldPassword parameter.
     */
    public String getOldPassword() {
        PasswordHolder holder = (PasswordHolder) super.get(OLD_PASSWORD_KEY);
        // Returns the unwrapped password. The cast assumes this key was only ever set through
        // setOldPassword.
        return holder == null ? null : holder.password;
    }
    
    /**
     * Sets the new password parameter.
     *
     * @param newPassword new password parameter.
     */
    public void setNewPassword(String newPassword) {
        super.put(NEW_PASSWORD_KEY, newPassword == null ? null : new PasswordHolder(newPassword));
    }
    
    /**
     * Gets the new password parameter.
     *
     * @return String newPassword parameter.
     */
    public String getNewPassword() {
        PasswordHolder holder = (PasswordHolder) super.get(NEW_PASSWORD_KEY);
        return holder == null ? null : holder.password;
    }
    
    /**
     * Sets the session ID parameter.
     *
     * @param sessionId sessionId parameter.
     */
    public void setSessionId(Object sessionId) {
        super.put(USE_SESSIONID_KEY, sessionId);
    }
    
    /**
     * Gets the session ID parameter.
     *
     * @return the session ID parameter.
     */
    public Object getSessionId() {
        Object id = super.get(USE_SESSIONID_KEY);
        return id;
    }
    
    /**
     * Checks run in the order username, old password, new password, session ID, and only the first
     * missing value is reported. Only null is rejected; empty strings pass.
     */
    public void validateData() throws InvalidDataException{
        if(getUsername() == null){
            throw new InvalidDataException("Username can not be null");
        }
        if(getOldPassword() == null){
            throw new InvalidDataException("Old password can not be null");
        }
        if(getNewPassword() == null){
            throw new InvalidDataException("New password can not be null");
        }
        if(getSessionId() == null) {
            throw new InvalidDataException("Session ID can not be null");
        }
    }
    
    /**
     * Password holder class created in order to prevent password from printing out in clear text.
     * 
     *
     */
    private static class PasswordHolder implements Serializable{
        private static final long serialVersionUID = 1L;
        
        private final String password;
        
        private PasswordHolder(String password) {
            this.password = password;
        }
        
        @Override
        public String toString() {
            // A fixed mask, so neither the password nor its length appears in logs or printed
            // output.
            return "XXXXXXXX";
        }
    }
}
