package com.cyvovex.shared.type.inventory;

/**
 * Names of the associations between network resources.
 */
public enum NetworkResourceAssociationName {
	/** From a cross-connect to its end points. */
	CROSS_CONNECT_ENDPOINTS("crossConnectEndpoints");

	private final String label;

	private NetworkResourceAssociationName(String label) {
		this.label = label;
	}

	/**
	 * Gives the label "crossConnectEndpoints". valueOf still needs the constant name.
	 */
	@Override
	public String toString() {
		return label;
	}
}
