package com.cyvovex.shared.type.inventory;

import java.io.Serializable;

/**
 * Type of a network resource held in inventory, identified by its label. The constants are the
 * standard types; adapters may create custom types with {@link #NetworkResourceType(String)}.
 * Two types are equal when their labels are equal.
 */
public class NetworkResourceType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The constants are ordinary instances. new NetworkResourceType("Shelf") equals SHELF, so
	 * compare with equals, not ==. Labels are case-sensitive, so "ME" is a different type from
	 * ME's "Me".
	 */
	public static final NetworkResourceType ME = new NetworkResourceType("Me");
	public static final NetworkResourceType SHELF = new NetworkResourceType("Shelf");
	public static final NetworkResourceType REMOTE_SHELF = new NetworkResourceType("RemoteShelf");
	public static final NetworkResourceType SUB_SHELF = new NetworkResourceType("SubShelf");
	public static final NetworkResourceType SLOT = new NetworkResourceType("Slot");
	public static final NetworkResourceType SUB_SLOT = new NetworkResourceType("SubSlot");
	public static final NetworkResourceType CIRCUIT_PACK = new NetworkResourceType("CircuitPack");
	public static final NetworkResourceType PORT = new NetworkResourceType("Port");
	public static final NetworkResourceType PLUGGABLE_MODULE = new NetworkResourceType("PluggableModule");
	public static final NetworkResourceType FACILITY = new NetworkResourceType("Facility");
	public static final NetworkResourceType AGGREGATED_FACILITY = new NetworkResourceType("AggregatedFacility");
	public static final NetworkResourceType CTP = new NetworkResourceType("CTP");
	/**
	 * The label "CrossConnect" differs from the field name.
	 */
	public static final NetworkResourceType XCON = new NetworkResourceType("CrossConnect");
	public static final NetworkResourceType EQUIPMENT_PROTECTION = new NetworkResourceType("EquipmentProtection");
	public static final NetworkResourceType OTHER = new NetworkResourceType("Other");

	private final String label;

	/**
	 * Null is rejected, so equals and hashCode can dereference label.
	 */
	public NetworkResourceType(String label) {
		if (label == null) {
			throw new IllegalArgumentException("Resource type label is null");
		}
		this.label = label;
	}

	/**
	 * @return the label of this resource type
	 */
	@Override
	public String toString() {
		return label;
	}

	@Override
	public int hashCode() {
		return label.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof NetworkResourceType && ((NetworkResourceType) obj).label.equals(label);
	}
}
