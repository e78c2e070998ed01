package com.cyvovex.adapter.api.capabilities.inventory.resopt;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Groups supported attribute descriptions into seven lists, one per object category, each under
 * its own key.
 */
public class SupportedAttributesCapability extends AdapterCapability {
	private static final long serialVersionUID = 1L;

	/**
	 * The capability name which is used for referencing the capability
	 */
	public static final String CAPABILITY_NAME = "ResOptSupportedAttributesCapability";

	/**
	 * The key for the parameter that contains the ME attributes
	 */
	protected static final String ME_ATTRIBUTES = "meAttributes";

	/**
	 * The key for the parameter that contains the EH attributes
	 */
	protected static final String EH_ATTRIBUTES = "ehAttributes";

	/**
	 * The key for the parameter that contains the CP attributes
	 */
	protected static final String CP_ATTRIBUTES = "cpAttributes";

	/**
	 * The key for the parameter that contains the Port attributes
	 */
	protected static final String PORT_ATTRIBUTES = "portAttributes";

	/**
	 * The key for the parameter that contains the TM attributes
	 */
	protected static final String TM_ATTRIBUTES = "tmAttributes";

	/**
	 * The key for the parameter that contains the TTP attributes
	 */
	protected static final String TTP_ATTRIBUTES = "ttpAttributes";

	/**
	 * The key for the parameter that contains the Other attributes
	 */
	protected static final String OTHER_ATTRIBUTES = "otherAttributes";

	/**
	 * Constructs the capability which is a collection of attributes for each
	 * type of object. Every list starts out empty.
	 */
	public SupportedAttributesCapability() {
		// One empty list is passed to all seven setters, so every category key has a list stored
		// from construction on.
		List<SupportedAttributeCapability> emptyAttrs = new ArrayList<SupportedAttributeCapability>();
		setMEAttributes(emptyAttrs);
		setEHAttributes(emptyAttrs);
		setCPAttributes(emptyAttrs);
		setPortAttributes(emptyAttrs);
		setTMAttributes(emptyAttrs);
		setTTPAttributes(emptyAttrs);
		setOtherAttributes(emptyAttrs);
	}

	// accessors for the list of supported attributes
	public List<SupportedAttributeCapability> getMEAttributes() {
		// Gives back whatever is stored under the ME key, starting with the empty list from the
		// constructor.
		return getNestedAdapterDataList(ME_ATTRIBUTES);
	}

	public void setMEAttributes(List<SupportedAttributeCapability> meAttributes) {
		// A null list is rejected, but an empty list is accepted. The constructor relies on this
		// when it passes an empty list.
		Validate.notNull(meAttributes);

		putNestedAdapterDataList(ME_ATTRIBUTES, meAttributes);
	}

	public List<SupportedAttributeCapability> getEHAttributes() {
		return getNestedAdapterDataList(EH_ATTRIBUTES);
	}

	/**
	 * Same rule as for the ME list: null throws and empty is allowed.
	 */
	public void setEHAttributes(List<SupportedAttributeCapability> ehAttributes) {
		Validate.notNull(ehAttributes);

		putNestedAdapterDataList(EH_ATTRIBUTES, ehAttributes);
	}

	public List<SupportedAttributeCapability> getCPAttributes() {
		return getNestedAdapterDataList(CP_ATTRIBUTES);
	}

	/**
	 * Same rule: null throws and empty is allowed.
	 */
	public void setCPAttributes(List<SupportedAttributeCapability> cpAttributes) {
		Validate.notNull(cpAttributes);

		putNestedAdapterDataList(CP_ATTRIBUTES, cpAttributes);
	}

	public List<SupportedAttributeCapability> getPortAttributes() {
		return getNestedAdapterDataList(PORT_ATTRIBUTES);
	}

	public void setPortAttributes(
			List<SupportedAttributeCapability> portAttributes) {
		// Same rule: null throws and empty is allowed.
		Validate.notNull(portAttributes);

		putNestedAdapterDataList(PORT_ATTRIBUTES, portAttributes);
	}

	public List<SupportedAttributeCapability> getTMAttributes() {
		return getNestedAdapterDataList(TM_ATTRIBUTES);
	}

	public void setTMAttributes(List<SupportedAttributeCapability> tmAttributes) {
		// Same rule: null throws and empty is allowed.
		Validate.notNull(tmAttributes);

		putNestedAdapterDataList(TM_ATTRIBUTES, tmAttributes);
	}

	public List<SupportedAttributeCapability> getTTPAttributes() {
		return getNestedAdapterDataList(TTP_ATTRIBUTES);
	}

	public void setTTPAttributes(List<SupportedAttributeCapability> ttpAttributes) {
		// Same rule: null throws and empty is allowed.
		Validate.notNull(ttpAttributes);

		putNestedAdapterDataList(TTP_ATTRIBUTES, ttpAttributes);
	}

	public List<SupportedAttributeCapability> getOtherAttributes() {
		return getNestedAdapterDataList(OTHER_ATTRIBUTES);
	}

	public void setOtherAttributes(List<SupportedAttributeCapability> otherAttributes) {
		// Same rule: null throws and empty is allowed. This list takes attributes outside the six
		// named categories.
		Validate.notNull(otherAttributes);

		putNestedAdapterDataList(OTHER_ATTRIBUTES, otherAttributes);
	}

	/**
	 * @see com.cyvovex.adapter.api.capabilities.Capability#getCapabilityName()
	 */
	@Override
	public String getCapabilityName() {
		// The registered name has a ResOpt prefix that the class name lacks, so references must
		// use this constant, not the class name.
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
	}
}
