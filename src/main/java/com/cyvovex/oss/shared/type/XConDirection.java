package com.cyvovex.oss.shared.type;

/**
 * Direction of a cross-connection, stored in response data by its label.
 */
public class XConDirection extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Here unidirectional is id 1, while TrafficDirection gives id 1 to bidirectional; values of
	 * the two types never compare equal.
	 */
	public static final XConDirection UNIDIRECTIONAL = new XConDirection(1, "unidirectional");
	public static final XConDirection BIDIRECTIONAL = new XConDirection(2, "bidirectional");

	protected XConDirection(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static XConDirection convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(XConDirection.class, label);
	}
}
