// Stand-in for the host agent's login response message (not part of the SDK): what an
// authentication strategy answers to a login.
package com.cyvovex.oss.communication.message.type;

/**
 * The outcome of a login to an NE.
 */
public class LoginResponse {

	private final boolean success;

	private final String errorMessage;

	public LoginResponse(boolean success) {
		this(success, null);
	}

	/**
	 * @param errorMessage why the login failed, or null
	 */
	public LoginResponse(boolean success, String errorMessage) {
		this.success = success;
		this.errorMessage = errorMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String toString() {
		return "LoginResponse[success=" + success + (errorMessage == null ? "" : ", error=" + errorMessage) + "]";
	}
}
