package com.cyvovex.oss.shared.model;

import java.io.Serializable;

/**
 * A type of network element that an adapter manages, known by its name.
 */
public class NEType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Never null. equals and hashCode come from Object, so two instances with the same name are
	 * not equal.
	 */
	private final String name;

	public NEType(String name) {
		if (name == null) {
			throw new IllegalArgumentException("name is null");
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
