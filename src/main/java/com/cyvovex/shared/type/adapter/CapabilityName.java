package com.cyvovex.shared.type.adapter;

import java.io.Serializable;

/**
 * The name of an adapter capability, as a typed value.
 */
public class CapabilityName implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	/**
	 * Null is rejected, but equals is not overridden, so two instances with the same name are not
	 * equal.
	 */
	public CapabilityName(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Capability name is null");
		}
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
