package com.cyvovex.oss.shared.type;

/**
 * Framing (encapsulation) mode of a virtual concatenation group.
 */
public class VCGFramingMode extends EnumSet {

	private static final long serialVersionUID = 1L;

	protected VCGFramingMode(int id, String label) {
		super(id, label);
	}
}
