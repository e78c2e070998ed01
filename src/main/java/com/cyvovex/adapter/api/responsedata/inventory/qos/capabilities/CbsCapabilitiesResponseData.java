package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import org.apache.commons.lang.Validate;

/**
 * Bandwidth profile CBS capabilities. 
 * 
 */
public class CbsCapabilitiesResponseData extends BandwidthProfileParameterCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	public enum CapabilityType {
		/**
		 * The Committed Burst Size Parameter is mandatory when specifying a
		 * Bandwidth Profile on a CC.
		 */
		MANDATORY,
		/**
		 * The Committed Burst Size Parameter is supported when specifying a
		 * Bandwidth Profile on a CC. Supported but optional.
		 */
		SUPPORTED,
		/**
		 * The Committed Burst Size Parameter is not supported when specifying a
		 * Bandwidth Profile on a CC. 
		 */
		NOT_SUPPORTED
	}

	public CbsCapabilitiesResponseData() {
	}
	
	/**
	 * @param absoluteRules
	 *            may be null if not supported by adapter. Never null for mandatory.
	 */
	public CbsCapabilitiesResponseData(CapabilityType capabilityType, ValueCapabilitiesResponseData absoluteRules) {
		// Percentage rules must be null. The base constructor calls the override below, which
		// throws on any non-null value.
		super(absoluteRules, null);
		setCapabilityType(capabilityType);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// NOT_SUPPORTED skips the base check. Any other type, or an unset one, needs absolute
		// rules, since no percentage rules can exist.
		if (getCapabilityType() != CapabilityType.NOT_SUPPORTED) {
			super.validateData();
		}
	}

	public CapabilityType getCapabilityType() {
		return (CapabilityType) get(CAPABILITY_TYPE);
	}

	public void setCapabilityType(CapabilityType c) {
		Validate.notNull(c);
		// Null is rejected with IllegalArgumentException.
		put(CAPABILITY_TYPE, c);
	}
	
	@Override
	public void setPercentageValueCapabilities(ValueCapabilitiesResponseData rules) {
		// Null is accepted but nothing is stored, so CBS never writes a percentage entry.
		if (rules != null) {
			// CBS only supports absolute rules
			throw new IllegalArgumentException("CBS cannot have percentage rules");
		}
	}
}
