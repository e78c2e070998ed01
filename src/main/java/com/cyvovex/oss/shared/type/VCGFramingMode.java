package com.cyvovex.oss.shared.type;

/**
 * Framing (encapsulation) mode of a virtual concatenation group.
 */
public class VCGFramingMode extends EnumSet {

	private static final long serialVersionUID = 1L;

	/** Framed generic framing procedure (ITU-T G.7041). */
	public static final VCGFramingMode GFP_F = new VCGFramingMode(1, "GFP-F");
	/** Transparent generic framing procedure (ITU-T G.7041). */
	public static final VCGFramingMode GFP_T = new VCGFramingMode(2, "GFP-T");
	/** Link access procedure SDH (ITU-T X.86). */
	public static final VCGFramingMode LAPS = new VCGFramingMode(3, "LAPS");

	/**
	 * Ids must stay distinct, because equality compares only class and id, not the label.
	 */
	protected VCGFramingMode(int id, String label) {
		super(id, label);
	}
}
