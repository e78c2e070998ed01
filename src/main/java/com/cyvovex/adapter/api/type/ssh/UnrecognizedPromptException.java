package com.cyvovex.adapter.api.type.ssh;

/**
 * Thrown when a device sends a prompt or message that is not expected during an SSH
 * keyboard-interactive login.
 */
public class UnrecognizedPromptException extends Exception {

	/**
	 * This is a checked exception, so callers must catch or declare it.
	 */
	private static final long serialVersionUID = 1L;

	public UnrecognizedPromptException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public UnrecognizedPromptException(String message, Throwable cause) {
		super(message, cause);
	}
}
