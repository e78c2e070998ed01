package com.cyvovex.oss.shared.type;

/**
 * Role of a port in a multiple spanning tree instance.
 */
public class MstPortRole extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Values are constants of this class or a subclass; equality compares class and id.
	 */
	protected MstPortRole(int id, String label) {
		super(id, label);
	}
}
