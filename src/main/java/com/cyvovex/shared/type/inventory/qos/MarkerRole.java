package com.cyvovex.shared.type.inventory.qos;

/**
 * Which traffic a marker marks: conforming, non-conforming, or both (common).
 */
public enum MarkerRole {
	CONFORMING,
	NONCONFORMING,
	/**
	 * COMMON covers both the conforming and the non-conforming traffic.
	 */
	COMMON
}
