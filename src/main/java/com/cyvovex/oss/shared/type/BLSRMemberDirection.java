package com.cyvovex.oss.shared.type;

/**
 * Direction (east/west side) of a BLSR protection group member, stored in response data by its label.
 */
public class BLSRMemberDirection extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * The label "Not reported" is what convertFromString must receive to get this constant back.
	 */
	public static final BLSRMemberDirection NOT_REPORTED = new BLSRMemberDirection(0, "Not reported");

	protected BLSRMemberDirection(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static BLSRMemberDirection convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(BLSRMemberDirection.class, label);
	}
}
