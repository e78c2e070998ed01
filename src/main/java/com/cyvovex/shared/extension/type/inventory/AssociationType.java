package com.cyvovex.shared.extension.type.inventory;

import com.cyvovex.shared.type.inventory.NetworkResourceAssociationName;

/**
 * This enum provides the association types that are used for associating
 * resources with one another.
 * <p>
 * Usage:
 * <code>AssociationType.END_POINTS</code> or
 * <code> AssociationType.END_POINTS.getLabel() </code>
 * <p>
 * Note: Use the method <code>getLabel</code> to get the label of the
 * underlying <code>Network Resource Association Name</code> if needed. See the
 * second method of usage in the above example.
 */
public enum AssociationType {

	// Association types that are supported for associating resources with one
	// another.
	END_POINTS(NetworkResourceAssociationName.CROSS_CONNECT_ENDPOINTS.toString());

	// Holds the label of the underlying value.
	private String label;

	// Private constructor, called only by the enum defs. above.
	private AssociationType(String label) {
		// END_POINTS stores the toString() of CROSS_CONNECT_ENDPOINTS, taken once at enum
		// initialization. getLabel() returns that string, not the association name object.
		this.label = label;
	}

	// Accessor
	public String getLabel() {
		return label;
	}
}
