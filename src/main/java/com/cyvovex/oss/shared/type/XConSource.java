package com.cyvovex.oss.shared.type;

/**
 * How a cross-connection came to exist, stored in response data by its label.
 */
public class XConSource extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * The label must match response data exactly for convertFromString to find it.
	 */
	public static final XConSource NORMAL = new XConSource(1, "normal");

	protected XConSource(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static XConSource convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(XConSource.class, label);
	}
}
