package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Describes the capabilities for a bandwidth profile parameter
 *
 */
public abstract class BandwidthProfileParameterCapabilitiesResponseData extends ResponseData {

	/**
	 * Keys shared by all parameter subclasses. Each subclass stores its own CapabilityType enum
	 * under CAPABILITY_TYPE.
	 */
	protected static final String CAPABILITY_TYPE = "CAPABILITY_TYPE";
	protected static final String ABSOLUTE_SUPPORT = "ABSOLUTE_SUPPORT";
	protected static final String PERCENTAGE_SUPPORT = "PERCENTAGE_SUPPORT";

	protected BandwidthProfileParameterCapabilitiesResponseData() {
	}

	/**
	 * @param absoluteRules
	 *            may be null if not supported by adapter, or adapter must
	 *            support a percentage-based rule set. Never null for mandatory.
	 * @param percentageRules
	 *            may be null if not supported by adapter, or adapter must
	 *            support an absolute val rule set. Never null for mandatory.
	 */
	protected BandwidthProfileParameterCapabilitiesResponseData(ValueCapabilitiesResponseData absoluteRules,
			ValueCapabilitiesResponseData percentageRules) {
		// These calls dispatch to subclass overrides. CBS and EBS override the percentage setter
		// to reject non-null values, so their constructors must pass null.
		setAbsoluteValueCapabilities(absoluteRules);
		setPercentageValueCapabilities(percentageRules);
	}

	/**
	 * @return
	 * Null indicates it is not supported.
	 */
	public ValueCapabilitiesResponseData getAbsoluteValueCapabilities() {
		return (ValueCapabilitiesResponseData) getNestedAdapterData(ABSOLUTE_SUPPORT);
	}
	
	/**
	 * @return
	 * Null indicates it is not supported.
	 */
	public ValueCapabilitiesResponseData getPercentageValueCapabilities() {
		return (ValueCapabilitiesResponseData) getNestedAdapterData(PERCENTAGE_SUPPORT);
	}

	public void setAbsoluteValueCapabilities(ValueCapabilitiesResponseData rules) {
		putNestedAdapterData(ABSOLUTE_SUPPORT, rules);
	}
	
	public void setPercentageValueCapabilities(ValueCapabilitiesResponseData rules) {
		putNestedAdapterData(PERCENTAGE_SUPPORT, rules);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Example: a CBS with type SUPPORTED and null absolute rules fails here, because its
		// percentage rules can never be set.
		if (getAbsoluteValueCapabilities() == null && getPercentageValueCapabilities() == null) {
			throw new InvalidDataException(
					"At least one of AbsoluteValueCapabilities and PercentageValueCapabilities must be specified");
		}
	}

}
