/*
 * Lists the show actions that retrieve CFM databases, interfaces, forwarding state, MIPs and
 * policer data, or LFM details, each with a fixed label used as display text.
 */
package com.cyvovex.shared.extension.type.inventory.maintenance;

public enum RetrieveInformationActionType {

	CFM_LINK_TRACE_PATH_DATABASE("Show CFM Link Trace Path Database"), 
	CFM_INTERFACES("Show CFM Interfaces"), 
	CFM_FORWARDING_STATE("Show CFM Forwarding State"), 
	CFM_MEP_DATABASE("Show CFM MEP Database"), 
	CFM_MIPS("Show CFM MIPs"), 
	CFM_PATH_DATABASE("Show CFM Path Database"), 
	CFM_POLICER("Show CFM Policer"), 
	LFM_DETAILS("Show LFM Details");

	private String label;

	RetrieveInformationActionType(String label) {
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String toDisplayString() {
		return getLabel();
	}
}
