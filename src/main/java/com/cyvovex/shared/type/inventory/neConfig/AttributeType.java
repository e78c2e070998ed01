package com.cyvovex.shared.type.inventory.neConfig;

import java.io.Serializable;

/**
 * Value type of a configurable NE attribute.
 */
public abstract class AttributeType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of attribute value.
	 */
	public enum Type {
		BIT_SET,
		SIMPLE_INTEGER,
		INTEGER_VALUES,
		INTEGER_RANGE,
		SIMPLE_STRING,
		STRING_VALUES,
		SIMPLE_BOOLEAN,
		SIMPLE_FLOAT,
		FLOAT_RANGE
	}

	/**
	 * @return the kind of value of this attribute type
	 */
	public abstract Type getType();
}
