package com.cyvovex.shared.type.inventory.maintenance;

/**
 * Operator command on a protection group member.
 */
public enum ProtectionSwitchAction {
	/** Switch unless a higher priority condition prevents it. */
	MANUAL,
	/** Switch regardless of the state of the protecting member. */
	FORCED,
	/** Prevent switching to protection. */
	LOCKOUT,
	/** Release a previous manual, forced or lockout command. */
	CLEAR
}
