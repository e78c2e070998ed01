/*
 * Marks a port as VNE by passing true for isVNE to the PhysicalPort constructors, so the inherited
 * toString prefixes its text with "vne=".
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Represents the Network Resource ID for a PhysicalPort/PTP of type VNE.
 * 
 * 
 */
public class PhysicalPortVNE extends PhysicalPort {

	public PhysicalPortVNE(Integer rack, Integer shelf, Integer subshelf, Integer slot, Integer subslot, String port) throws RequestFailure {
		super(rack, shelf, subshelf, slot, subslot, port, true);
	}

	public PhysicalPortVNE(String helperString) throws RequestFailure {
		super(helperString, true);
	}

	/**
	 * Skips the null checks of the other constructors; only isVNE is set.
	 */
	public PhysicalPortVNE() throws RequestFailure {
		isVNE = true;
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
