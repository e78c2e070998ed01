package com.cyvovex.oss.shared.type;

/**
 * Type of a traffic protection group, stored in response data by its label.
 */
public class ProtectionType extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels are the strings found in response data; the lookup is exact, so "1+1" and "2F-BLSR"
	 * must not change.
	 */
	public static final ProtectionType LINEAR_1_PLUS_1 = new ProtectionType(1, "1+1");
	public static final ProtectionType UPSR = new ProtectionType(2, "UPSR");
	public static final ProtectionType BLSR_2F = new ProtectionType(3, "2F-BLSR");
	public static final ProtectionType BLSR_4F = new ProtectionType(4, "4F-BLSR");

	protected ProtectionType(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static ProtectionType convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(ProtectionType.class, label);
	}
}
