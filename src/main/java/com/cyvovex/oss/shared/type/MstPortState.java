package com.cyvovex.oss.shared.type;

/**
 * State of a port in a multiple spanning tree instance.
 */
public class MstPortState extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Values are constants of this class or a subclass; equality compares class and id.
	 */
	protected MstPortState(int id, String label) {
		super(id, label);
	}
}
