/*
 * IF-MIB operational status constants whose ids are the MIB integer values, so a polled value of 7
 * corresponds to LOWER_LAYER_DOWN.
 */
package com.cyvovex.oss.shared.type;

/**
 * Operational status of an interface (IF-MIB ifOperStatus); ids are the MIB values.
 */
public class IfOperStatus extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final IfOperStatus UP = new IfOperStatus(1, "up");
	public static final IfOperStatus DOWN = new IfOperStatus(2, "down");
	public static final IfOperStatus TESTING = new IfOperStatus(3, "testing");
	/**
	 * Unlike IfAdminStatus, where UNKNOWN has id 0, UNKNOWN here has id 4, so code mapping between
	 * the two classes cannot assume shared ids.
	 */
	public static final IfOperStatus UNKNOWN = new IfOperStatus(4, "unknown");
	public static final IfOperStatus DORMANT = new IfOperStatus(5, "dormant");
	public static final IfOperStatus NOT_PRESENT = new IfOperStatus(6, "notPresent");
	public static final IfOperStatus LOWER_LAYER_DOWN = new IfOperStatus(7, "lowerLayerDown");

	protected IfOperStatus(int id, String label) {
		super(id, label);
	}
}
