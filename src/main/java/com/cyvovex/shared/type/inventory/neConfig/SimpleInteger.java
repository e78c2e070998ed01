/*
 * Integer attribute type carrying no bounds or other data; getType always reports SIMPLE_INTEGER.
 */
package com.cyvovex.shared.type.inventory.neConfig;

/**
 * An attribute holding any integer.
 */
public class SimpleInteger extends AttributeType {

	private static final long serialVersionUID = 1L;

	public SimpleInteger() {
	}

	@Override
	public Type getType() {
		return Type.SIMPLE_INTEGER;
	}
}
