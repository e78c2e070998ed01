package com.cyvovex.shared.extension.type.inventory;

import com.cyvovex.shared.type.inventory.NetworkResourceType;

/**
 * This enum provides the resource types that are used for creating network
 * resources into inventory.
 *
 * <p>
 * Usage:
 * <code>ResourceType.ME</code> or
 * <code> ResourceType.ME.getNetworkResourceType() </code>
 *
 * <p>
 * Note: Use the method <code>getNetworkResourceType</code> to get the
 * underlying <code>Network Resource Type</code> object if needed. See the
 * second method of usage in the above example.
 */

public enum ResourceType {

	// Resource types that are supported for registering into inventory.
	ME(NetworkResourceType.ME),

	SHELF(NetworkResourceType.SHELF),

	SUB_SHELF(NetworkResourceType.SUB_SHELF),
	REMOTE_SHELF(NetworkResourceType.REMOTE_SHELF),

	SLOT(NetworkResourceType.SLOT),

	SUB_SLOT(NetworkResourceType.SUB_SLOT),

	CIRCUIT_PACK(NetworkResourceType.CIRCUIT_PACK),

	PORT(NetworkResourceType.PORT),

	PLUGGABLE_MODULE(NetworkResourceType.PLUGGABLE_MODULE),

	EQUIPMENT_PROTECTION(NetworkResourceType.EQUIPMENT_PROTECTION),

	FACILITY(NetworkResourceType.FACILITY),

	CTP(NetworkResourceType.CTP),

	OTHER(NetworkResourceType.OTHER),

	/**
	 * The constant name differs from the one it wraps: XCONNECT wraps NetworkResourceType.XCON.
	 * Searching by constant name across the two types will not match this entry.
	 */
	XCONNECT(NetworkResourceType.XCON);

	// Holds the underlying network resource type.
	private NetworkResourceType networkResourceType;

	// Private constructor creating a network resource type from a label.
	private ResourceType(String label) {
		networkResourceType = new NetworkResourceType(label);
	}

	// Private constructor, called only by the enum definition above.
	private ResourceType(NetworkResourceType networkResourceType) {
		this.networkResourceType = networkResourceType;
	}

	// Returns the label for this enum value type.
	public String getLabel() {
		// The label is computed from the wrapped type's toString() on every call. So XCONNECT
		// reports XCON's label, not "XCONNECT".
		return networkResourceType.toString();
	}

	// Returns the network resource type associated with this
	// resource type.
	public NetworkResourceType getNetworkResourceType() {
		// Returns the NetworkResourceType instance held by this constant; no copy is made.
		return networkResourceType;
	}
}
