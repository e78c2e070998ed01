package com.cyvovex.shared.type.inventory;

/**
 * Whether a protection group member currently carries the traffic.
 */
public enum ProtectionSwitchStatus {
	ACTIVE,
	STANDBY
}
