package com.cyvovex.oss.shared.type;

/**
 * Administrative status of an interface (IF-MIB ifAdminStatus); ids are the MIB values.
 */
public class IfAdminStatus extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final IfAdminStatus UP = new IfAdminStatus(1, "up");
	public static final IfAdminStatus DOWN = new IfAdminStatus(2, "down");
	public static final IfAdminStatus TESTING = new IfAdminStatus(3, "testing");
	/**
	 * Id 0 lies outside the MIB values 1 to 3, so it cannot clash with a reported value.
	 */
	public static final IfAdminStatus UNKNOWN = new IfAdminStatus(0, "unknown");

	protected IfAdminStatus(int id, String label) {
		super(id, label);
	}
}
