package com.cyvovex.oss.shared.type;

/**
 * Duplex mode of an Ethernet interface.
 */
public class DuplexMode extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Equality compares class and id, so only the id 1 identifies this value.
	 */
	public static final DuplexMode FULL = new DuplexMode(1, "full");

	protected DuplexMode(int id, String label) {
		super(id, label);
	}
}
