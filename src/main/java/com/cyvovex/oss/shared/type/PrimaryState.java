package com.cyvovex.oss.shared.type;

/**
 * Primary state of a managed entity in the Telcordia (TL1) state model; labels are the TL1 primary state strings.
 */
public class PrimaryState extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels are the exact TL1 strings, hyphen included, because EnumSet.lookup matches them
	 * case-sensitively. Ids must stay distinct, since equality uses them.
	 */
	public static final PrimaryState IS_NR = new PrimaryState(1, "IS-NR");
	public static final PrimaryState IS_ANR = new PrimaryState(2, "IS-ANR");
	public static final PrimaryState IS_RST = new PrimaryState(3, "IS-RST");
	public static final PrimaryState IS_ANRST = new PrimaryState(4, "IS-ANRST");
	public static final PrimaryState OOS_AU = new PrimaryState(5, "OOS-AU");
	public static final PrimaryState OOS_MA = new PrimaryState(6, "OOS-MA");
	public static final PrimaryState OOS_AUMA = new PrimaryState(7, "OOS-AUMA");
	public static final PrimaryState OOS_AURST = new PrimaryState(8, "OOS-AURST");
	public static final PrimaryState OOS_MAANR = new PrimaryState(9, "OOS-MAANR");

	protected PrimaryState(int id, String label) {
		super(id, label);
	}
}
