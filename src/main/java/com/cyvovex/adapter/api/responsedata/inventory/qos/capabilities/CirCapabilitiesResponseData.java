package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import org.apache.commons.lang.Validate;

/**
 * Defines the capabilities for bandwidth profile CIR
 * 
 */
public class CirCapabilitiesResponseData extends BandwidthProfileParameterCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	public enum CapabilityType {
		/**
		 * The Committed Information Rate Parameter is mandatory when specifying a
		 * Bandwidth Profile on a CC.
		 */
		MANDATORY,
		/**
		 * The Committed Information Rate Parameter is supported when specifying a
		 * Bandwidth Profile on a CC. Supported but optional.
		 */
		SUPPORTED,
		/**
		 * The Committed Information Rate Parameter is not supported when specifying a
		 * Bandwidth Profile on a CC. 
		 */
		NOT_SUPPORTED
	}

	public CirCapabilitiesResponseData() {
	}
	
	/**
	 * @param capabilityType
	 * the capability type
	 * @param absoluteRules
	 *            may be null if not supported by adapter, or adapter must
	 *            support a percentage-based rule set. Never null for mandatory.
	 * @param percentageRules
	 *            may be null if not supported by adapter, or adapter must
	 *            support an absolute val rule set. Never null for mandatory.
	 */
	public CirCapabilitiesResponseData(CapabilityType capabilityType, ValueCapabilitiesResponseData absoluteRules,
			ValueCapabilitiesResponseData percentageRules) {
		// The base constructor stores the rules before the type is set; either rule set may be
		// null at this point.
		super(absoluteRules, percentageRules);
		setCapabilityType(capabilityType);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Only NOT_SUPPORTED may have no rules. MANDATORY, SUPPORTED and an unset type need
		// absolute or percentage rules.
		if (getCapabilityType() != CapabilityType.NOT_SUPPORTED) {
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
