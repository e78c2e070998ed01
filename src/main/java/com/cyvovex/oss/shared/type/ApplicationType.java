package com.cyvovex.oss.shared.type;

/**
 * Type of the application a request is made for.
 */
public class ApplicationType extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Values are public static final constants; EnumSet equality compares class and id.
	 */
	protected ApplicationType(int id, String label) {
		super(id, label);
	}
}
