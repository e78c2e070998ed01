package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import org.apache.commons.lang.Validate;

/**
 * Defines the capabilities for bandwidth profile EIR
 * 
 */
public class EirCapabilitiesResponseData extends BandwidthProfileParameterCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	public enum CapabilityType {
		/**
		 * The Excess Information Rate Parameter is mandatory when specifying a
		 * Bandwidth Profile on a CC.
		 */
		MANDATORY,
		/**
		 * The Excess Information Rate Parameter is supported when specifying a
		 * Bandwidth Profile on a CC. Supported but optional.
		 */
		SUPPORTED,
		/**
		 * The Excess Information Rate Parameter is not supported when specifying a
		 * Bandwidth Profile on a CC. 
		 */
		NOT_SUPPORTED,
	    /**
         * The Excess Information Rate Parameter is mandatory when specifying a
         * Bandwidth Profile on a CC. It permits several rules of type MAX, or 0 (i.e. discarded).
         */
        MANDATORY_WIRE_SPEED,
        /**
         * The Excess Information Rate Parameter is supported when specifying a
         * Bandwidth Profile on a CC. It permits several rules of type MAX, or 0 (i.e. discarded).
         */
		SUPPORT_WIRE_SPEED
	}

	public EirCapabilitiesResponseData() {
	}
	
	/**
	 * @param capabilityType
	 * the capability
	 * @param absoluteRules
	 *            may be null if not supported by adapter, or adapter must
	 *            support a percentage-based rule set. Never null for mandatory.
	 * @param percentageRules
	 *            may be null if not supported by adapter, or adapter must
	 *            support an absolute val rule set. Never null for mandatory.
	 */
	public EirCapabilitiesResponseData(CapabilityType capabilityType, ValueCapabilitiesResponseData absoluteRules,
			ValueCapabilitiesResponseData percentageRules) {
		// Unlike CBS and EBS, both absolute and percentage rule sets are accepted.
		super(absoluteRules, percentageRules);
		setCapabilityType(capabilityType);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Only SUPPORTED and MANDATORY need rules. NOT_SUPPORTED, both wire-speed types and an
		// unset type skip the check. For CIR, CBS, EBS and average rate, only NOT_SUPPORTED skips
		// it.
		if (getCapabilityType() == CapabilityType.SUPPORTED || getCapabilityType() == CapabilityType.MANDATORY) {
			super.validateData();
		}
	}

	public CapabilityType getCapabilityType() {
		return (CapabilityType) get(CAPABILITY_TYPE);
	}

	public void setCapabilityType(CapabilityType c) {
		// Null is rejected with IllegalArgumentException, so the constructor always leaves a type.
		Validate.notNull(c);
		put(CAPABILITY_TYPE, c);
	}

}
