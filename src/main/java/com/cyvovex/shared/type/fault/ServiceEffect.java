package com.cyvovex.shared.type.fault;

/**
 * Whether an alarm affects service (TL1 SA / NSA).
 */
public enum ServiceEffect {
	/**
	 * valueOf and name() use these constant names, not the TL1 abbreviations.
	 */
	SERVICE_AFFECTING,
	NON_SERVICE_AFFECTING
}
