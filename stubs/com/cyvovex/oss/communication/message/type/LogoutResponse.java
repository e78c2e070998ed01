// Stand-in for the host agent's logout response message (not part of the SDK): what an
// authentication strategy answers to a logout.
package com.cyvovex.oss.communication.message.type;

/**
 * The outcome of a logout from an NE.
 */
public class LogoutResponse {

	private final boolean success;

	private final String errorMessage;

	public LogoutResponse(boolean success) {
		this(success, null);
	}

	/**
	 * @param errorMessage why the logout failed, or null
	 */
	public LogoutResponse(boolean success, String errorMessage) {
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
		return "LogoutResponse[success=" + success + (errorMessage == null ? "" : ", error=" + errorMessage) + "]";
	}
}
