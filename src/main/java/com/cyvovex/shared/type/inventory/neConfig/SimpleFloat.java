package com.cyvovex.shared.type.inventory.neConfig;

/**
 * An attribute holding any floating point number.
 */
public class SimpleFloat extends AttributeType {

	private static final long serialVersionUID = 1L;

	/**
	 * Has no state, so every instance describes the same type.
	 */
	public SimpleFloat() {
	}

	@Override
	public Type getType() {
		return Type.SIMPLE_FLOAT;
	}
}
