package com.cyvovex.oss.shared.type;

/**
 * An application layer protocol spoken with a network element or a file server.
 */
public class ApplicationProtocol extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come only from subclasses or this package.
	 */
	protected ApplicationProtocol(int id, String label) {
		super(id, label);
	}
}
