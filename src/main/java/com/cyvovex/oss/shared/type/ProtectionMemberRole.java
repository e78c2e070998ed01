package com.cyvovex.oss.shared.type;

/**
 * Role of a member of a protection group, stored in response data by its label.
 */
public class ProtectionMemberRole extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Id 0, apart from the reported roles; convertFromString finds it by the label "Not reported".
	 */
	public static final ProtectionMemberRole NOT_REPORTED = new ProtectionMemberRole(0, "Not reported");

	protected ProtectionMemberRole(int id, String label) {
		super(id, label);
	}

	/**
	 * @param label the label of a constant of this type
	 * @return the constant with that label, or null if there is none
	 */
	public static ProtectionMemberRole convertFromString(String label) {
		// Exact, case-sensitive match; a null or unknown label gives null.
		return lookup(ProtectionMemberRole.class, label);
	}
}
