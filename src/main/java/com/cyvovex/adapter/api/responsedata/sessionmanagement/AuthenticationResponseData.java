package com.cyvovex.adapter.api.responsedata.sessionmanagement;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Represents the result of an Authentication Request. <br>
 * <strong>AuthenticationSuccess</strong> must be set to <strong>false</strong> and <strong>
 * AuthenticationErrorString</strong> must not be empty or null if <BR>
 * 1. Authentication has failed.<BR>
 * 2. Authentication has succeeded but an error has occurred outside the adapter AND the adapter cannot complete the
 * authentication process. <br>
 * When <strong>AuthenticationErrorString</strong> is set it should also be set to a detail error string about the error
 * <br>
 * <strong>Banner String</strong> must be set if Authentication is successful.
 * 
 */
public class AuthenticationResponseData extends ResponseData {
	/**
	 * The string values, not the constant names, are the keys in the stored data. Changing them
	 * changes where each value is stored and read.
	 */
	public static final String BANNER = "Banner";
	private static final String AUTHENTICATION_SUCCESS = "Authtication_success";
	private static final String AUTHENTICATION_ERROR = "Authtication_error";
	private static final String FAILURE_TYPE = "Failure_type";

	/**
	 * Constructs an instance of Authentication response data and sets the success to true
	 */
	public AuthenticationResponseData() {
		// A default-constructed instance reports success, with no error string and no failure
		// type.
		this.setSuccess(true);
	}

	/**
	 * Constructs an instance of Authentication response data and sets the success to false
	 * 
	 * @param authenticationError the error message
	 */
	public AuthenticationResponseData(final String authenticationError) {
		// A failure given only a message defaults to INVALID_CREDENTIALS.
		this(authenticationError, AuthenticationFailureType.INVALID_CREDENTIALS);
	}

	/**
	 * Constructs an instance of Authentication response data and sets the success to false
	 * 
	 * @param authenticationError the error message
	 * @param failureType the type of failure
	 */
	public AuthenticationResponseData(final String authenticationError, final AuthenticationFailureType failureType) {
		this.setAuthenticationSuccessToFalse(authenticationError, failureType);
	}

	/**
	 * Only the flag changes. Any error string and failure type stored earlier stay in place.
	 */
	public void setAuthenticationSuccessToTrue() {
		this.setSuccess(true);
	}

	public void setAuthenticationSuccessToFalse(final String authenticationerror) {
		this.setAuthenticationSuccessToFalse(authenticationerror, AuthenticationFailureType.INVALID_CREDENTIALS);
	}

	/**
	 * Sets the authentication success to false, sets the given authentication error and failure type.
	 * 
	 * @param authenticationerror the error message
	 * @param failureType the type of failure
	 */
	public void setAuthenticationSuccessToFalse(final String authenticationerror, final AuthenticationFailureType failureType) {
		// A null failure type is refused before anything is stored, so error, type and flag are
		// written together or not at all.
		if (failureType == null) {
			throw new IllegalArgumentException("failureType is null");
		}
		// The error string may be null or empty here. Only validateData rejects that.
		this.put(AUTHENTICATION_ERROR, authenticationerror);
		this.put(FAILURE_TYPE, failureType);
		this.setSuccess(false);

	}

	/**
	 * set AUTHENTICATION_SUCCESS to true if success
	 * false otherwise
	 */
	private void setSuccess(final boolean success) {

		super.put(AUTHENTICATION_SUCCESS, success);
	}

	/**
	 * Changes the error string without touching the success flag or the failure type.
	 */
	public void setAuthenticationErrorString(final String authenticationerror) {

		super.put(AUTHENTICATION_ERROR, authenticationerror);
	}

	/**
	 * Set Banner
	 * 
	 * @param banner customer welcome string if needed
	 */
	public void setBanner(final String banner) {

		super.put(BANNER, banner);
	}

	public boolean isSuccess() {
		// A missing flag reads as false, so an instance with nothing stored counts as a failure.
		return super.get(AUTHENTICATION_SUCCESS, false);
	}

	public String getAuthenticationError() {

		return super.get(AUTHENTICATION_ERROR, null);
	}

	/**
	 * Gets the failure type for this authentication response data (only relevant if authentication was not a success).
	 * 
	 * @return an AuthenticationFailureType or null if no failure type was specified.
	 */
	public AuthenticationFailureType getAuthenticationFailureType() {

		return super.get(FAILURE_TYPE, null);
	}

	/**
	 * If AuthenticationSuccess is false and either AuthentcationError string has not been set or the
	 * AuthentcationError string is empty or no failure type is set then this method throws a new InvalidDataException.
	 * 
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {

		if (!this.isSuccess()) {
			// An empty error string counts as missing. This check comes before the failure type
			// check, so a response lacking both reports the error string.
			if ((this.getAuthenticationError() == null) || (this.getAuthenticationError().equals(""))) {

				throw new InvalidDataException(
						"AuthenticationSuccess is set to false and AuthenticationError string is null or empty. "
								+ "AuthenticationError string must be set if AuthenticationSuccess is set to false");
			} else if (this.getAuthenticationFailureType() == null) {

				throw new InvalidDataException("AuthenticationSuccess is set to false and AuthenticationFailureType is null. "
						+ "AuthenticationFailureType must be set if AuthenticationSuccess is set to false");
			}
		}
	}
}
