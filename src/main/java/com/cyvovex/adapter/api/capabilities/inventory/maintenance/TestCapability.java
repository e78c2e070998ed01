package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;

import org.apache.commons.lang.Validate;

/**
 * Indicates that an resource supports a set of diagnostic test actions
 * 
 * Attributes: The test actions will be defined either by a loopback type or by
 * menuItemText and a custom action, together with traffic affecting
 */

public class TestCapability extends MtceActionCapability {
	private static final long serialVersionUID = 1L;

	/**
	 * The capability name which is used for referencing the capability
	 */
	public static final String CAPABILITY_NAME = "TestCapability";

	/**
	 * The parameter that contains the supported loopback type
	 */
	protected static final String LOOPBACK_ACTION = "LoopbackAction";

	/**
	 * Establishes a new test action capability. Specific setter methods must
	 * be called in order to fully configure the capability.
	 */
	public TestCapability() {
		super();
	}

	/**
	 * Establishes a new test action capability representing a standard
	 * loopback type.
	 * 
	 * @param supportedLoopbackType
	 *            Supported type of loopback
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the test action
	 */
	public TestCapability(LoopbackType supportedLoopbackType,
			Boolean trafficAffecting) {
		super();
		// The setter applies the null checks, so a null loopback type or flag throws from this
		// constructor.
		setLoopbackType(supportedLoopbackType, trafficAffecting);
	}

	/**
	 * Establishes a new test action capability representing a custom test
	 * action. The menuItemText will be used as a description of the test
	 * action when displayed, and the supportedCustomTestAction will be sent
	 * to the adapter.
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the test
	 *            action in a web list box
	 * @param supportedCustomTestAction
	 *            the test action that will be sent to the adapter for
	 *            implementation
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the test action
	 */
	public TestCapability(String menuItemText,
			String supportedCustomTestAction, Boolean trafficAffecting) {
		super();
		// Custom form. The menu text is only for display, and the custom test string is what the
		// adapter receives.
		setCustomTestAction(menuItemText, supportedCustomTestAction,
				trafficAffecting);
	}

	/**
	 * Sets the loopback action type the capability describes. This is for
	 * standard loopback types that are part of the normalized model.
	 * 
	 * @param supportedLoopbackType
	 *            Supported type of loopback
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the test action
	 */
	public void setLoopbackType(LoopbackType supportedLoopbackType,
			Boolean trafficAffecting) {
		// Both values are checked before anything is stored, so a null throws
		// IllegalArgumentException and writes no key.
		Validate.notNull(supportedLoopbackType);
		Validate.notNull(trafficAffecting);

		// getLoopbackType casts this key back, so only a LoopbackType may be stored under it.
		put(LOOPBACK_ACTION, supportedLoopbackType);
		setTrafficAffecting(trafficAffecting);
		// Flags the standard loopback form, as opposed to the custom form set by
		// setCustomTestAction.
		setIsCustomAction(false);
	}

	/**
	 * @see #setLoopbackType(LoopbackType, Boolean)
	 * @return The loopback type this capability defines
	 */
	public LoopbackType getLoopbackType() {
		// setCustomTestAction writes nothing under this key, so this value applies only to the
		// loopback form.
		return (LoopbackType) get(LOOPBACK_ACTION);
	}

	/**
	 * Sets the supported custom test action, which contains its name used in
	 * the menu, command, and traffic affecting property.
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the test
	 *            action in a web list box
	 * @param supportedCustomTestAction
	 *            the test action that will be sent to the adapter for
	 *            implementation
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the test action
	 */
	public void setCustomTestAction(String menuItemText,
			String supportedCustomTestAction, Boolean trafficAffecting) {
		// All three arguments are validated before the first setter runs, so a null argument
		// leaves every stored value unchanged.
		Validate.notNull(menuItemText);
		Validate.notNull(supportedCustomTestAction);
		Validate.notNull(trafficAffecting);

		setMenuItemText(menuItemText);
		setTrafficAffecting(trafficAffecting);
		setCustomAction(supportedCustomTestAction);
		// Flags the custom form. The menu text and custom action above describe the test in that
		// case.
		setIsCustomAction(Boolean.TRUE);
	}

	/**
	 * @see com.cyvovex.adapter.api.capabilities.Capability#getCapabilityName()
	 */
	@Override
	public String getCapabilityName() {
		// Fixed name, independent of the class name.
		return CAPABILITY_NAME;
	}
}
