package com.cyvovex.shared.type.inventory;

/**
 * Scheme of an equipment protection group.
 */
public enum EquipmentProtectionType {
	/** One protecting unit for one protected unit, traffic sent on both. */
	ONE_PLUS_ONE,
	/** One protecting unit for one protected unit. */
	ONE_FOR_ONE,
	/** One protecting unit shared by N protected units. */
	ONE_FOR_N
}
