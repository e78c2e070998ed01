package com.cyvovex.oss.shared.adapter;

/**
 * Thrown by the host when it cannot serve an adapter's call, such as reading one of the
 * adapter's resources.
 */
public class AdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Use the two-argument form to keep the underlying exception as the cause.
	 */
	public AdapterException(String message) {
		super(message);
	}

	public AdapterException(String message, Throwable cause) {
		super(message, cause);
	}
}
