package com.cyvovex.shared.type.inventory.service.vcg;

/**
 * When an attribute of a virtual concatenation group may be modified.
 */
public enum VCGModifyEnum {
	/** Never. */
	NEVER,
	/** Only while the group has no members. */
	EMPTY,
	/** At any time. */
	ALWAYS
}
