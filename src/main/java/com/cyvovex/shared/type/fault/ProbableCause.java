/*
 * A probable cause is just its label, which must not be null; equality, hash and text form all
 * come from that label alone.
 */
package com.cyvovex.shared.type.fault;

import java.io.Serializable;

/**
 * Probable cause of an alarm, identified by its label (e.g. "LOS").
 */
public class ProbableCause implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String label;

	public ProbableCause(String label) {
		// Refusing null here is what lets hashCode and equals use label without null checks.
		if (label == null) {
			throw new IllegalArgumentException("Probable cause label is null");
		}
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return label;
	}

	@Override
	public int hashCode() {
		return label.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The match is case-sensitive, so "LOS" and "los" are different causes.
		return obj instanceof ProbableCause && ((ProbableCause) obj).label.equals(label);
	}
}
