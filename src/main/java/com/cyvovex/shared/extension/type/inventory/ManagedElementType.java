package com.cyvovex.shared.extension.type.inventory;

/**
 * This enum defines ME Types that are needed by Adapter for MEs.
 * <p>
 * Usage:
 * <code>ManagedElementType.ADM</code> or
 * <code>ManagedElementType.ADM.getLabel()</code>
 * <p>
 * Note: Use the method <code>getLabel()</code> to get the <br>
 * label of the Managed Element Type if needed. See
 * the <br>
 * second method of usage in the above example.
 */
public enum ManagedElementType {

	/**
	 * Labels often differ from constant names, for example REGEN is "Regen" and EDGE_CR is
	 * "EdgeCellRegenerator". valueOf() and name() use the constant name, so finding a constant
	 * from a label needs a search over values() comparing getLabel().
	 */
	UNKNOWN("Unknown"), ADM("ADM"), OADM("OADM"), OAMP("OAMP"), REGEN("Regen"), ROUTER("Router"), TE("TE"),
	XCONN("XConn"),

	GNE("GNE"), TIMING("TimingSource"),

	ACCESS("Access"), EDGE_CR("EdgeCellRegenerator"), EDGE_XCONN("EdgeCrossConnect"), EDGE_EO("EdgeEndOffice"),
	EDGE_GATEWAY("EdgeGateway"), EDGE_HUB("EdgeHub"), EDGE_LTE("EdgeLineTerminatingEquipment"), EDGE_MUX("EdgeMUX"),
	EDGE_RADIO_SITE("EdgeRadioCellSiteEquipment"), EDGE_WE("EdgeWirelessEdge"), GENERIC("Generic"), IP("IP"),
	IP_ACCESS("IPAccess"), IP_BRIDGE("IPBridge"), IP_HUB("IPHub"), IP_LAN_REGEN("IPLANRegenerator"),
	IP_LTE("IPLineTerminatingEquipment"), IP_MUX("IPMultiplexer"), IP_SG("IPSignalingGateway"), IP_STP("IPSTP"),
	IP_SWITCH("IPSwitch"), IP_SR("IPSwitchRouter"), IP_TG("IPTrafficGateway"), LTE("LTE"), SWITCH("Switch"),
	SWITCH_XCONN("SwitchCrossConnect"), SWITCH_ATM("SwitchATM"), SWITCH_DMS("SwitchDMS"), SWITCH_EO("SwitchingEndOffice"),
	SWITCH_HUB("SwitchHub"), SWITCH_LTE("SwitchingLineTerminatingEquipment"), SWITCH_MUX("SwitchMUX"), SWITCH_STP("SwitchSTP"),
	SWITCH_TG("SwitchingTollGateway"), SWITCH_TT("SwitchingTollTandem"), TRANS_ACCESS("TransportAccess"), TRANS_DWDM("TransportDWDM_Optical"),
	TRANS_HUB("TransportHUB"), TRANS_SONET_SDH("TransportSONET_SDH");

	// Holds the label of the type.
	private String label;

	// Private constructor, called only by the enum defs. above.
	private ManagedElementType(String label) {
		this.label = label;
	}

	// Accessor
	public String getLabel() {
		// Returns the fixed label given in the constant list above; it never changes at runtime.
		return label;
	}

}
