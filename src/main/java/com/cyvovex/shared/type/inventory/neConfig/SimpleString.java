package com.cyvovex.shared.type.inventory.neConfig;

/**
 * An attribute holding a string, optionally of limited length.
 */
public class SimpleString extends AttributeType {

	private static final long serialVersionUID = 1L;

	/**
	 * Null means no limit. AttributeField.validateData refuses zero or a negative value.
	 */
	private Integer length;

	public SimpleString() {
	}

	@Override
	public Type getType() {
		return Type.SIMPLE_STRING;
	}

	/**
	 * @return the maximum length of the string, or null if not set
	 */
	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}
}
