package com.cyvovex.shared.type.inventory;

/**
 * Role of a circuit pack or port in equipment protection.
 */
public enum ProtectionStatus {
	/** Not part of a protection group. */
	UNPROTECTED,
	/** Protected (working) member of a protection group. */
	PROTECTED,
	/** Protecting (standby) member of a protection group. */
	PROTECTING
}
