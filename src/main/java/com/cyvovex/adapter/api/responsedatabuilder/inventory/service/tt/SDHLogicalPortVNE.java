/*
 * An SDH logical port whose three constructors all set isVNE to true, so the inherited label
 * always starts with vne=.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public class SDHLogicalPortVNE extends SDHLogicalPort {

	public SDHLogicalPortVNE(Integer jIndex, Integer kIndex, Integer lIndex, Integer mIndex)
			throws RequestFailure {
		super(jIndex, kIndex, lIndex, mIndex, true);
	}
	
	/**
	 * The no-argument parent constructor assigns nothing, so the flag is set here.
	 */
	public SDHLogicalPortVNE() {
		super();
		isVNE = true;
	}

	public SDHLogicalPortVNE(String helperString) throws RequestFailure {
		super(helperString, true);
	}
	
	
	@Override
	public String toString() {
		return super.toString();
	}
}
