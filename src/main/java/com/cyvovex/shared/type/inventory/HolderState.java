package com.cyvovex.shared.type.inventory;

/**
 * State of an equipment holder (or pluggable port) with respect to the equipment in it.
 */
public enum HolderState {
	/**
	 * valueOf and name() use these constant names, so renaming one changes the strings they
	 * accept.
	 */
	EMPTY,
	NOT_APPLICABLE,
	INSTALLED_AND_EXPECTED,
	INSTALLED_AND_NOT_EXPECTED,
	EXPECTED_AND_NOT_INSTALLED,
	MISMATCH_OF_INSTALLED_AND_EXPECTED
}
