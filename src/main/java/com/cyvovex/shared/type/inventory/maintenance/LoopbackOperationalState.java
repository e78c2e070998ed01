package com.cyvovex.shared.type.inventory.maintenance;

/**
 * Whether a test request sets up (Enabled) or releases (Disabled) a loopback.
 */
public enum LoopbackOperationalState {
	/**
	 * Renaming these constants changes the strings name() and valueOf() use for them.
	 */
	Enabled,
	Disabled
}
