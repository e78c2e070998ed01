package com.cyvovex.shared.type.pm;

/**
 * Direction a PM count value applies to.
 */
public enum PMCountDirection {
	/**
	 * Renaming a constant changes the string name() gives for it.
	 */
	NEAR,
	FAR,
	INCOMING,
	OUTGOING
}
