package com.cyvovex.oss.shared.type;

/**
 * Type of a cross-connection, stored in response data by its label.
 */
public class XConType extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels are upper case with underscores; the lookup is exact, so "simple" gives null.
	 */
	public static final XConType SIMPLE = new XConType(1, "SIMPLE");
	public static final XConType ADD_DROP_A = new XConType(2, "ADD_DROP_A");
	public static final XConType ADD_DROP_Z = new XConType(3, "ADD_DROP_Z");
	public static final XConType DOUBLE_ADD_DROP = new XConType(4, "DOUBLE_ADD_DROP");
	public static final XConType FRAG_AGG = new XConType(5, "FRAG_AGG");
	public static final XConType MP_TO_MP = new XConType(6, "MP_TO_MP");
	public static final XConType OTHER = new XConType(7, "OTHER");

	protected XConType(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static XConType convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(XConType.class, label);
	}
}
