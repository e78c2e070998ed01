/*
 * Lists the clear actions for CFM and LFM, each with a fixed label that serves as its display
 * text.
 */
package com.cyvovex.shared.extension.type.inventory.maintenance;

public enum ClearActionType {

	CFM_LINKTRACE_PATH_DATABASE("Clear CFM Link Trace Path Database"),
	CFM_STATISTICS("Clear CFM Statistics"),
	CFM_POLICER("Clear CFM Policer"), 
	LFM_STATISTICS("Clear LFM Statistics"), 
	LFM_STATE("Clear LFM State");

	private String label;

	ClearActionType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
	
	public String toDisplayString() {
		return getLabel();
	}
}
