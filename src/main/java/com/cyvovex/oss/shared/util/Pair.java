/*
 * Holds two values fixed at construction and never checked, so either may be null.
 */
package com.cyvovex.oss.shared.util;

import java.io.Serializable;

/**
 * An immutable pair of two values.
 */
public class Pair<A, B> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public B getSecond() {
		return second;
	}

	/**
	 * Null parts print as "null", giving e.g. (a, null); pairs compare by identity, as equals is
	 * not overridden.
	 */
	@Override
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
