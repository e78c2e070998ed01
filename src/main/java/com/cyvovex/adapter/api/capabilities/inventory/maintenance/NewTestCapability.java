package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;

/**
 * Indicates that an resource supports a set of diagnostic test actions
 * 
 * Attributes: The test actions will be defined by menuItemText,
 * supportedActionType, traffic affecting and, optionally, attributes
 */

public class NewTestCapability extends NewMtceActionCapability {

	private static final long serialVersionUID = 1L;

	/**
	 * The capability name which is used for referencing the capability.
	 */
	public static final String CAPABILITY_NAME = "NewTestCapability";

	/**
	 * Establishes a new test action capability
	 */
	public NewTestCapability() {
		// Only this constructor fixes the traffic-affecting value to false. The argument
		// constructors take it from the caller instead.
		setTrafficAffecting(false);
	}

	/**
	 * Establishes a new test action capability
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the test in a
	 *            web list box
	 * @param supportedTestActionType
	 *            the enumeration value representing the supported test action
	 * @param trafficAffecting
	 *            the traffic affecting characteristic of the test action
	 */
	public NewTestCapability(String menuItemText,
			String supportedTestActionType, boolean trafficAffecting) {
		// The caller's trafficAffecting is passed on unchanged, so this form can describe a test
		// that affects traffic.
		super(menuItemText, supportedTestActionType, trafficAffecting);
	}

	/**
	 * Establishes a new test action capability
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the test in a
	 *            web list box
	 * @param supportedTestActionType
	 *            the enumeration value representing the supported test action
	 * @param trafficAffecting
	 *            the traffic affecting characteristic of the test action
	 * @param attributes
	 *            the attributes associated with the test
	 */
	public NewTestCapability(String menuItemText,
			String supportedTestActionType, boolean trafficAffecting,
			AttributeDescriptionCapability attributes) {
		// Same as the three-argument form, plus the attribute descriptions to attach to the test.
		super(menuItemText, supportedTestActionType, trafficAffecting,
				attributes);
	}

	/**
	 * @see com.cyvovex.adapter.api.capabilities.Capability#getCapabilityName()
	 */
	@Override
	public String getCapabilityName() {
		// The constant is returned rather than the class name, so renaming the class does not
		// change how the capability is referenced.
		return CAPABILITY_NAME;
	}

}
