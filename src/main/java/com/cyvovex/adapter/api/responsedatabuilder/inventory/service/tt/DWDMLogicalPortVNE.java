/*
 * A DWDM logical port that always sets the VNE flag, whichever constructor is used. The helper
 * string or layer map is passed on to the DWDM logical port. Output uses the inherited toString,
 * so the text starts with "vne=".
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public class DWDMLogicalPortVNE extends DWDMLogicalPort {
	
	public DWDMLogicalPortVNE() throws RequestFailure {
		super();
		// The no-argument parent constructor leaves the flag unset, so it is set here.
		this.isVNE=true;
	}
	
	public DWDMLogicalPortVNE (String helperString) throws RequestFailure {
		super(helperString, true);
	}
	
	public DWDMLogicalPortVNE (Map<TransmissionServicesResourceBuilderConstants.DWDMLayer,String> helperMap) throws RequestFailure {
		super(helperMap, true);
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
}
