/*
 * Each constant carries a camel-case attribute key. Code that keys attributes by text must use
 * toString or string concatenation, because name() gives the constant name: ME_TYPE yields
 * "ME_TYPE" from name() but "meType" from toString(). All the labels are distinct, so each key
 * maps to exactly one constant.
 */
package com.cyvovex.shared.type.inventory;

/**
 * Names of the normalized attributes of network resources; {@link #toString()} gives the name.
 */
public enum NetworkResourceAttributeName {
	CLLI("clli"),
	LOCATION("location"),
	ME_TYPE("meType"),
	MANUFACTURE_DATE("manufactureDate"),
	X_COORDINATE("xCoordinate"),
	Y_COORDINATE("yCoordinate"),
	NE_ADDRESSES("neAddresses"),
	STATE_DATA("stateData"),
	PARENT_ID("parentId"),
	CLEI("clei"),
	FW_VERSION("fwVersion"),
	HW_VERSION("hwVersion"),
	PART_NUMBER("partNumber"),
	SERIAL_NUMBER("serialNumber"),
	VENDOR("vendor"),
	ADMIN_STATE("adminState"),
	OPER_STATE("operState"),
	EH_TYPE("ehType"),
	RESOURCE_TYPE("resourceType"),
	HOLDER_STATE("holderState"),
	/**
	 * The label spells circuit pack out in full, so the key is expectedCircuitPackType and not a
	 * form of the constant name.
	 */
	EXPECTED_CP_TYPE("expectedCircuitPackType"),
	INSTALLED_CP_TYPE("installedCircuitPackType"),
	SW_VERSION("swVersion"),
	/**
	 * Labels of the PROT_ constants spell protection out in full.
	 */
	PROT_STATUS("protectionStatus"),
	PROT_SWITCH_STATUS("protectionSwitchStatus"),
	EXPECTED_MOD_TYPE("expectedModuleType"),
	INSTALLED_MOD_TYPE("installedModuleType"),
	PORT_TYPE("portType"),
	NETWORK_LAYER("networkLayer"),
	NETWORK_LAYER_RATE("networkLayerRate"),
	CHANNEL("channel"),
	TRAFFIC_DIRECTION("trafficDirection"),
	EXPECTED_TRACE("expectedTrace"),
	TRANSMITTED_TRACE("transmittedTrace"),
	RECEIVED_TRACE("receivedTrace"),
	XCON_DIRECTION("xconDirection"),
	XCON_SOURCE("xconSource"),
	XCON_TYPE("xconType"),
	USER_LABEL("userLabel"),
	FAR_END_NE_NAME("farEndNEName"),
	/**
	 * Each far-end address type has its own key rather than one shared address attribute.
	 */
	FAR_END_NE_IP_ADDRESS("farEndNEIPAddress"),
	FAR_END_NE_OSI_ADDRESS("farEndNEOSIAddress"),
	FAR_END_FACILITY_ID("farEndFacilityId"),
	FAR_END_FACILITY_DATA("farEndFacilityData"),
	INWARD_FACING("inwardFacing"),
	LAYER_SPECIFIC_ATTRS("layerSpecificAttrs"),
	MINIMAL_ENTITY_TYPE("minimalEntityType"),
	MONITOR_ONLY("monitorOnly"),
	LOGICAL_NOT_SERVICE("logicalNotService"),
	SUPPORTING_FACILITY_ID("supportingFacilityId"),
	/**
	 * This key differs from the networkLayer key only by its final s.
	 */
	NETWORK_LAYERS("networkLayers"),
	ACCEPTABLE_CIRCUIT_PACKS("acceptableCircuitPacks"),
	NUMBER_OF_HOLDERS("numberOfHolders"),
	PROVISIONABLE("provisionable"),
	EQUIPMENT_PROTECTION_TYPE("equipmentProtectionType"),
	EQUIPMENT_PROTECTED("equipmentProtected"),
	PROTECTED_RESOURCE_TYPE("protectedResourceType"),
	EQUIPMENT_PROTECTING("equipmentProtecting"),
	EQUIPMENT_PROTECTION_REVERSION("equipmentProtectionReversion"),
	EQUIPMENT_PROTECTION_WTR_TIME("equipmentProtectionWTRTime"),
	DESCRIPTION("description"),
	NATIVE_NAME("nativeName");

	/**
	 * Enum.valueOf takes the constant name, so valueOf("meType") throws; the enum has no lookup by
	 * label.
	 */
	private final String label;

	private NetworkResourceAttributeName(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
