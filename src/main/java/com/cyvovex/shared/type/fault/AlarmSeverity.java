package com.cyvovex.shared.type.fault;

/**
 * Severity of an alarm (ITU-T X.733 perceived severity).
 */
public enum AlarmSeverity {
	/**
	 * values(), ordinal() and compareTo follow declaration order, so reordering changes any sort
	 * by severity.
	 */
	CRITICAL,
	MAJOR,
	MINOR,
	WARNING,
	INDETERMINATE,
	CLEARED
}
