/*
 * Enumerates attribute names used for inventory resources, each constant carrying a string label
 * taken once, at class initialization, from the toString of the NetworkResourceAttributeName
 * constant of the same name. Callers pass either the constant or its label; getLabel returns the
 * stored text. The groups below are only a layout by resource kind and have no effect on
 * behaviour.
 */
package com.cyvovex.shared.extension.type.inventory;

import com.cyvovex.shared.type.inventory.NetworkResourceAttributeName;

/**
 * This enum provides normalized Attributes.
 * <p>
 * Usage:
 * <code>NormalizedAttribute.CLLI</code>
 * <p>
 * Note: Use the method <code>getLabel()</code> to get the label of
 * <code>NormalizedAttribute</code> if needed.
 */
public enum NormalizedAttribute {

	/**
	 * Each label is whatever NetworkResourceAttributeName's toString returns, so a change there
	 * changes getLabel here; if a referenced constant were null, the toString call would fail and
	 * the whole enum could not be initialized.
	 */
	CLLI(NetworkResourceAttributeName.CLLI.toString()),
	LOCATION(NetworkResourceAttributeName.LOCATION.toString()),
	ME_TYPE(NetworkResourceAttributeName.ME_TYPE.toString()),
	MANUFACTURE_DATE(NetworkResourceAttributeName.MANUFACTURE_DATE.toString()),
	X_COORDINATE(NetworkResourceAttributeName.X_COORDINATE.toString()),
	Y_COORDINATE(NetworkResourceAttributeName.Y_COORDINATE.toString()),
	NE_ADDRESSES(NetworkResourceAttributeName.NE_ADDRESSES.toString()),
	STATE_DATA(NetworkResourceAttributeName.STATE_DATA.toString()),
	PARENT_ID(NetworkResourceAttributeName.PARENT_ID.toString()),
	CLEI(NetworkResourceAttributeName.CLEI.toString()),
	FW_VERSION(NetworkResourceAttributeName.FW_VERSION.toString()),
	HW_VERSION(NetworkResourceAttributeName.HW_VERSION.toString()),
	PART_NUMBER(NetworkResourceAttributeName.PART_NUMBER.toString()),
	SERIAL_NUMBER(NetworkResourceAttributeName.SERIAL_NUMBER.toString()),
	VENDOR(NetworkResourceAttributeName.VENDOR.toString()),
	ADMIN_STATE(NetworkResourceAttributeName.ADMIN_STATE.toString()),
	OPER_STATE(NetworkResourceAttributeName.OPER_STATE.toString()),
	EH_TYPE(NetworkResourceAttributeName.EH_TYPE.toString()),
	RESOURCE_TYPE(NetworkResourceAttributeName.RESOURCE_TYPE.toString()),

	/* Circuit pack attributes. */
	HOLDER_STATE(NetworkResourceAttributeName.HOLDER_STATE.toString()),
	/**
	 * Circuit pack group continues; like every constant its label is computed eagerly when the
	 * enum class loads, not on first use.
	 */
	EXPECTED_CP_TYPE(NetworkResourceAttributeName.EXPECTED_CP_TYPE.toString()),
	INSTALLED_CP_TYPE(NetworkResourceAttributeName.INSTALLED_CP_TYPE.toString()),
	SW_VERSION(NetworkResourceAttributeName.SW_VERSION.toString()),
	PROT_STATUS(NetworkResourceAttributeName.PROT_STATUS.toString()),
	PROT_SWITCH_STATUS(NetworkResourceAttributeName.PROT_SWITCH_STATUS.toString()),

	/* Port attributes. */
	EXPECTED_MOD_TYPE(NetworkResourceAttributeName.EXPECTED_MOD_TYPE.toString()),
	INSTALLED_MOD_TYPE(NetworkResourceAttributeName.INSTALLED_MOD_TYPE.toString()),
	PORT_TYPE(NetworkResourceAttributeName.PORT_TYPE.toString()),

	/**
	 * Network layer, rate, channel and traffic direction follow the port group; ordinal values
	 * follow declaration order, so inserting a constant in the middle shifts ordinal() and
	 * compareTo results for everything after it.
	 */
	NETWORK_LAYER(NetworkResourceAttributeName.NETWORK_LAYER.toString()),
	NETWORK_LAYER_RATE(NetworkResourceAttributeName.NETWORK_LAYER_RATE.toString()),
	CHANNEL(NetworkResourceAttributeName.CHANNEL.toString()),
	TRAFFIC_DIRECTION(NetworkResourceAttributeName.TRAFFIC_DIRECTION.toString()),

	/* Cross connect attributes. */
	EXPECTED_TRACE(NetworkResourceAttributeName.EXPECTED_TRACE.toString()),
	TRANSMITTED_TRACE(NetworkResourceAttributeName.TRANSMITTED_TRACE.toString()),
	RECEIVED_TRACE(NetworkResourceAttributeName.RECEIVED_TRACE.toString()),
	XCON_DIRECTION(NetworkResourceAttributeName.XCON_DIRECTION.toString()),
	XCON_SOURCE(NetworkResourceAttributeName.XCON_SOURCE.toString()),
	XCON_TYPE(NetworkResourceAttributeName.XCON_TYPE.toString()),

	// User's label
	USER_LABEL(NetworkResourceAttributeName.USER_LABEL.toString()),

	/**
	 * Far-end attributes; NormalizedAttribute.valueOf matches constant names such as
	 * FAR_END_NE_NAME, not their labels, so finding a constant by label needs a search over
	 * values().
	 */
	FAR_END_NE_NAME(NetworkResourceAttributeName.FAR_END_NE_NAME.toString()),
	FAR_END_NE_IP_ADDRESS(NetworkResourceAttributeName.FAR_END_NE_IP_ADDRESS.toString()),
	FAR_END_NE_OSI_ADDRESS(NetworkResourceAttributeName.FAR_END_NE_OSI_ADDRESS.toString()),
	FAR_END_FACILITY_ID(NetworkResourceAttributeName.FAR_END_FACILITY_ID.toString()),
	FAR_END_FACILITY_DATA(NetworkResourceAttributeName.FAR_END_FACILITY_DATA.toString()),
	INWARD_FACING(NetworkResourceAttributeName.INWARD_FACING.toString()),

	/**
	 * Remaining general attributes; adding one requires a matching NetworkResourceAttributeName
	 * constant, since the argument is resolved at compile time.
	 */
	LAYER_SPECIFIC_ATTRS(NetworkResourceAttributeName.LAYER_SPECIFIC_ATTRS.toString()),
	MINIMAL_ENTITY_TYPE(NetworkResourceAttributeName.MINIMAL_ENTITY_TYPE.toString()),
	MONITOR_ONLY(NetworkResourceAttributeName.MONITOR_ONLY.toString()),
	LOGICAL_NOT_SERVICE(NetworkResourceAttributeName.LOGICAL_NOT_SERVICE.toString()),
	SUPPORTING_FACILITY_ID(NetworkResourceAttributeName.SUPPORTING_FACILITY_ID.toString()),
	NETWORK_LAYERS(NetworkResourceAttributeName.NETWORK_LAYERS.toString()),
	ACCEPTABLE_CIRCUIT_PACKS(NetworkResourceAttributeName.ACCEPTABLE_CIRCUIT_PACKS.toString()),
	NUMBER_OF_HOLDERS(NetworkResourceAttributeName.NUMBER_OF_HOLDERS.toString()),
	PROVISIONABLE(NetworkResourceAttributeName.PROVISIONABLE.toString()),
	EQUIPMENT_PROTECTION_TYPE(NetworkResourceAttributeName.EQUIPMENT_PROTECTION_TYPE.toString()),
	EQUIPMENT_PROTECTED(NetworkResourceAttributeName.EQUIPMENT_PROTECTED.toString()),
	PROTECTED_RESOURCE_TYPE(NetworkResourceAttributeName.PROTECTED_RESOURCE_TYPE.toString()),
	EQUIPMENT_PROTECTING(NetworkResourceAttributeName.EQUIPMENT_PROTECTING.toString()),
	EQUIPMENT_PROTECTION_REVERSION(NetworkResourceAttributeName.EQUIPMENT_PROTECTION_REVERSION.toString()),
	EQUIPMENT_PROTECTION_WTR_TIME(NetworkResourceAttributeName.EQUIPMENT_PROTECTION_WTR_TIME.toString()),
	
	/**
	 * The last constant ends with a semicolon, which must stay after the final entry so the field
	 * and constructor below parse.
	 */
	DESCRIPTION(NetworkResourceAttributeName.DESCRIPTION.toString()),
	NATIVE_NAME(NetworkResourceAttributeName.NATIVE_NAME.toString());

	// Holds the label of the attribute name.
	private String label;

	// Private constructor, called only by the enum defs. above.
	private NormalizedAttribute(String label) {
		// Sole constructor; it only stores the label computed in the constant declarations.
		this.label = label;
	}

	// Accessor
	public String getLabel() {
		// Returns the label stored at class initialization.
		return label;
	}
}
