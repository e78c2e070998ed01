package com.cyvovex.shared.type.pm;

/**
 * What to do with a kind of PM collection.
 */
public enum ControlPMEnum {
	/**
	 * Only NO_CHANGE leaves the current collection setting as it is.
	 */
	ENABLE,
	DISABLE,
	/** Leave the collection as it is. */
	NO_CHANGE
}
