/*
 * Holds the fields shared by bandwidth profile requests in the key-value store inherited from
 * QosRequestArguments. The constructor writes each argument under a fixed string key, and each
 * getter reads the same key back with a cast. A subclass adds further keys, as the create variant
 * does with its parent id.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import org.apache.commons.lang.Validate;

public abstract class BandwidthProfileRequestArguments extends QosRequestArguments {
	
	/**
	 * These keys are protected so that subclasses and the getters below use the same strings, and
	 * renaming one changes where the stored data is found.
	 */
	protected static final String CBS = "CBS";
	protected static final String EBS = "EBS";
	protected static final String CIR = "CIR";
	protected static final String EIR = "EIR";
	protected static final String AVERAGE_RATE = "AVERAGE_RATE";
	
	protected BandwidthProfileRequestArguments() {
	}
	
	/**
	 * Only capabilitiesName is checked; every other argument, including a null rate or burst size,
	 * is stored as given. The shareable flag is boxed on put and unboxed again in isShareable.
	 */
	protected BandwidthProfileRequestArguments(String userLabel, AbsoluteOrPercentValue cir, AbsoluteOrPercentValue eir, Long cbs, Long ebs, AbsoluteOrPercentValue averageRate, boolean shareable, String capabilitiesName) {
		Validate.notNull(capabilitiesName,"capabilitiesName is null");
		put(USER_LABEL, userLabel);
		put(CIR, cir);
		put(EIR, eir);
		put(CBS, cbs);
		put(EBS, ebs);
		put(AVERAGE_RATE, averageRate);
		put(SHAREABLE, shareable);
		put(CAPABILITIES_NAME, capabilitiesName);
	}
	
	public String getCapabilitiesName() {
		return (String)get(CAPABILITIES_NAME);
	}
	
	public String getUserLabel() {
		return (String) get(USER_LABEL);
	}

	public AbsoluteOrPercentValue getCir() {
		return (AbsoluteOrPercentValue) get(CIR);
	}

	public AbsoluteOrPercentValue getEir() {
		return (AbsoluteOrPercentValue) get(EIR);
	}

	public AbsoluteOrPercentValue getAverageRate() {
		return (AbsoluteOrPercentValue) get(AVERAGE_RATE);
	}

	public Long getCbs() {
		return (Long) get(CBS);
	}

	public Long getEbs() {
		return (Long) get(EBS);
	}
	
	public boolean isShareable() {
		return (Boolean) get(SHAREABLE);
	}
}
