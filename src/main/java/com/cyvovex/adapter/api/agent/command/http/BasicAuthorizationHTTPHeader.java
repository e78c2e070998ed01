package com.cyvovex.adapter.api.agent.command.http;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * <p>
 * This type of HTTPHeader is used to represent the BASIC Authorization credentials for a HTTP request.<br />
 * <br />
 * Note: The username and password is sent in base64 format but NOT encrypted! <br/>
 * </p>
 * <p>
 * The {@link #getText()} method returns the BASIC Authorization HTTP header for the NEG password, and the {@link #getTextForLogging()}
 * method "hides" the values for logging.
 *</p>
 *<p>
 * The creation of Instances are supposed to be static and must be done by use of one of the provided <i>create</i> methods.
 *</p> 
 */
public class BasicAuthorizationHTTPHeader extends HTTPHeader {

  private static final String NAME = "Authorization";
  
  private static final String LOGGED_TEXT_PREFIX = NAME + ": Basic ";
    
  private String username;
  
  private String password;
  
  /**
   * Private, so instances come only from the create methods.
   */
  private BasicAuthorizationHTTPHeader(String username, String password) {
  	  // The cast picks which superclass constructor receives null. Only the username appears in
  	  // the logged text, never the password.
  	  super(NAME, (List) null, LOGGED_TEXT_PREFIX + " " + username + ":********* (encoded)");
      this.username = username;
      this.password = password;
  }

  public String getUsername() {
	return username;
  }

  public String getPassword() {
  	  // This class stores the password exactly as given and returns it unchanged.
  	  return password;
  }

  /**
   * Creates a HTTP Authorization header that holds the username and password for connection to the NEG.
   * <p>The username and password will be encoded.</p>
   * 
   * @param username The username
   * @param password The password 
   * @return The requested Header
   */
  public static final BasicAuthorizationHTTPHeader create(String username, String password) {
	  // Validate.notNull throws IllegalArgumentException with this message; empty strings still
	  // pass.
	  Validate.notNull(username, "username is null");
	  Validate.notNull(password, "password is null");
	  return new BasicAuthorizationHTTPHeader(username, password);
  }

  /**
   * Creates a  HTTP Authorization header that will be updated by the adapter with the username and password for connection to the NEG.
   * <p>Use this when required to allow other components to access the username and password. No encoding will be used.</p>
   * <p>Generates a {@link BasicAuthorizationHTTPHeader} with the username and password values as placeholders "%USERNAME%" 
   * and "%PASSWORD%" respectively.</p> 
   * 
   * @return A new {@link BasicAuthorizationHTTPHeader} header
   */
  public static final BasicAuthorizationHTTPHeader create() {
	  // Fixed placeholder tokens; nothing in this class substitutes them.
	  return new BasicAuthorizationHTTPHeader("%USERNAME%", "%PASSWORD%");
  }

  /**
   * Creates a HTTP Proxy Authorization header that will be filled by the adapter with the username and password for connection to a PROXY.
   * <p>Use this when required to allow other components to access the PROXY username and password. No encoding will be used.</p>
   * <p>Generates a {@link BasicAuthorizationHTTPHeader} with the username and password values as placeholders "%PROXY_USERNAME%" 
   * and "%PROXY_PASSWORD%" respectively.</p> 
   * 
   * @return A new {@link BasicAuthorizationHTTPHeader} header
   */
  public static final BasicAuthorizationHTTPHeader createForProxyCredentials() {
    return new BasicAuthorizationHTTPHeader("%PROXY_USERNAME%", "%PROXY_PASSWORD%");
  }
  
}
