package com.cyvovex.oss.shared.type;

/**
 * Type of a layer 2 managed object.
 */
public class L2MOType extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Values are constants of this class or a subclass; equality compares class and id.
	 */
	protected L2MOType(int id, String label) {
		super(id, label);
	}
}
