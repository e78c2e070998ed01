package com.cyvovex.oss.shared.type;

/**
 * Reversion mode of a protection group, stored in response data by its label.
 */
public class ProtectionReversion extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Id 0, apart from the reported modes; convertFromString finds it by the label "Not reported".
	 */
	public static final ProtectionReversion NOT_REPORTED = new ProtectionReversion(0, "Not reported");

	protected ProtectionReversion(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static ProtectionReversion convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(ProtectionReversion.class, label);
	}
}
