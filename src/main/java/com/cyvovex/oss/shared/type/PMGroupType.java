/*
 * Layers a performance monitoring group can apply to, as EnumSet constants that EnumSet.lookup can
 * find by label.
 */
package com.cyvovex.oss.shared.type;

/**
 * Layer a performance monitoring group applies to.
 */
public class PMGroupType extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final PMGroupType SONET_SECTION = new PMGroupType(1, "SONET section");
	public static final PMGroupType SONET_LINE = new PMGroupType(2, "SONET line");
	public static final PMGroupType SONET_PATH = new PMGroupType(3, "SONET path");
	public static final PMGroupType OPTICAL = new PMGroupType(4, "optical");
	/**
	 * UNKNOWN takes id 0, outside the range 1 to 4 used by the known layers.
	 */
	public static final PMGroupType UNKNOWN = new PMGroupType(0, "unknown");

	protected PMGroupType(int id, String label) {
		super(id, label);
	}
}
