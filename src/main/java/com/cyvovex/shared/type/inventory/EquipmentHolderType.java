package com.cyvovex.shared.type.inventory;

/**
 * Kind of equipment holder: the containers (bays, shelves, slots) that hold equipment.
 */
public enum EquipmentHolderType {
	/**
	 * The label has no spaces, e.g. "RemoteShelf", while the display string is for users. toString
	 * is not overridden and gives the constant name.
	 */
	BAY("Bay", "Bay"),
	SHELF("Shelf", "Shelf"),
	REMOTE_SHELF("RemoteShelf", "Remote Shelf"),
	SUB_SHELF("SubShelf", "Sub-Shelf"),
	SLOT("Slot", "Slot"),
	SUB_SLOT("SubSlot", "Sub-Slot");

	private final String label;
	private final String displayString;

	private EquipmentHolderType(String label, String displayString) {
		this.label = label;
		this.displayString = displayString;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * @return the name to show to users, e.g. "Remote Shelf"
	 */
	public String toDisplayString() {
		return displayString;
	}
}
