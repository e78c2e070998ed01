package com.cyvovex.shared.type.pm;

/**
 * Validity of a PM count value.
 */
public enum PMCountStatus {
	/** The value covers the whole period. */
	VALID,
	/** The value is unreliable (e.g. the period was incomplete or the counter was reset). */
	INVALID,
	/** No value could be collected. */
	UNAVAILABLE
}
