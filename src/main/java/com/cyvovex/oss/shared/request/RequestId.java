/*
 * Serializable wrapper around a non-null string, compared and hashed by that string, so two
 * RequestIds built from the same text are equal and hash alike.
 */
package com.cyvovex.oss.shared.request;

import java.io.Serializable;

/**
 * Identifies a request, and so the response made for it.
 */
public class RequestId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public RequestId(String id) {
		if (id == null) {
			throw new IllegalArgumentException("id is null");
		}
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false.
		return obj instanceof RequestId && ((RequestId) obj).id.equals(id);
	}
}
