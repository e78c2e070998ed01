package com.cyvovex.shared.type.inventory.maintenance;

/**
 * Kind of reset (restart) of an NE, circuit pack or port.
 */
public enum ResetType {
	/** Restart without disturbing traffic where possible. */
	WARM,
	/** Full restart. */
	COLD
}
