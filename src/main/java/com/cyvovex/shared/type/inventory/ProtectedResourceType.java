package com.cyvovex.shared.type.inventory;

/**
 * Kind of resource protected by an equipment protection group.
 */
public enum ProtectedResourceType {
	CIRCUIT_PACK,
	PORT
}
