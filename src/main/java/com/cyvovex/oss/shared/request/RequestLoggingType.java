package com.cyvovex.oss.shared.request;

import com.cyvovex.oss.shared.type.EnumSet;

/**
 * How a request is logged by the server.
 */
public class RequestLoggingType extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come only from subclasses or this package.
	 */
	protected RequestLoggingType(int id, String label) {
		super(id, label);
	}
}
