package com.cyvovex.oss.shared.type;

/**
 * Transport protocol of a connection to a network element.
 */
public class ConnectionProtocol extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Values are constants of this class or a subclass; equality compares class and id.
	 */
	protected ConnectionProtocol(int id, String label) {
		super(id, label);
	}
}
