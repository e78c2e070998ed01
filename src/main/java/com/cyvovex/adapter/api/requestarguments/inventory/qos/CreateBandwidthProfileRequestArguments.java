/*
 * Request to create a bandwidth profile under a parent inventory entity, adding the parent id to
 * the fields kept by the bandwidth profile base.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import org.apache.commons.lang.Validate;

public class CreateBandwidthProfileRequestArguments extends BandwidthProfileRequestArguments {

	private static final long serialVersionUID = 1L;

	public CreateBandwidthProfileRequestArguments() {
	}

	/**
	 * Copies every field from the given profile except its shareable flag. A null
	 * newBandwidthProfile throws a NullPointerException on the first getter call.
	 */
	public CreateBandwidthProfileRequestArguments(InventoryFullId parentId, NewBandwidthProfileRequestArguments newBandwidthProfile) {
		this(parentId, newBandwidthProfile.getUserLabel(), newBandwidthProfile.getCir(), newBandwidthProfile.getEir(), newBandwidthProfile.getCbs(), newBandwidthProfile.getEbs(), newBandwidthProfile.getAverageRate(), newBandwidthProfile.getCapabilitiesName());
	}

	public CreateBandwidthProfileRequestArguments(InventoryFullId parentId, String userLabel, AbsoluteOrPercentValue cir, AbsoluteOrPercentValue eir, Long cbs, Long ebs, AbsoluteOrPercentValue averageRate, String capabilitiesName) {
		// Shareable is fixed to true here. The base constructor runs first, so a null
		// capabilitiesName is rejected before parentId is checked.
		super(userLabel, cir, eir, cbs, ebs, averageRate, true, capabilitiesName);
		Validate.notNull(parentId);
		put(PARENT, parentId);
	}
	
	public InventoryFullId getParentId() {
		return (InventoryFullId) get(PARENT);
	}
}
