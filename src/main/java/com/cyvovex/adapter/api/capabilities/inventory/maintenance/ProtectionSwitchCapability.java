package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

import org.apache.commons.lang.Validate;

/**
 * Indicates that an resource supports a set of protection switch actions
 */
public class ProtectionSwitchCapability extends MtceActionCapability {
	private static final long serialVersionUID = 1L;

	// The capability name which is used for referencing the capability
	public static final String CAPABILITY_NAME = "ProtectionSwitchCapability";

	// The parameter that contains the supported protection switch action
	protected static final String PROTECTION_SWITCH_ACTION = "ProtectionSwitchAction";

	/**
	 * Establishes a new capability. Specific setter methods must be called in
	 * order to fully configure the capability.
	 */
	public ProtectionSwitchCapability() {
		super();
	}

	/**
	 * Establishes a new capability representing a standard enumerated
	 * protection switch action.
	 * 
	 * @param supportedProtectionSwitchAction
	 *            Supported protection switch action
	 * @param trafficAffecting
	 *            if traffic will be affected by using the action
	 */
	public ProtectionSwitchCapability(
			ProtectionSwitchAction supportedProtectionSwitchAction,
			Boolean trafficAffecting) {
		// Delegating to the setter gives the constructor the same null checks. A null argument
		// throws from here and no capability is built.
		super();
		setProtectionSwitchAction(supportedProtectionSwitchAction,
				trafficAffecting);
	}

	/**
	 * Establishes a new capability representing a custom protection switch
	 * action. The menuItemText will be used as a description of the action when
	 * displayed, and the supportedCustomProtectionSwitchAction will be sent to
	 * the adapter.
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the action in a
	 *            web list box
	 * @param supportedCustomProtectionSwitchAction
	 *            the protection switch action that will be sent to the adapter
	 *            for implementation
	 * @param trafficAffecting
	 *            if traffic will be affected by using the action
	 */
	public ProtectionSwitchCapability(String menuItemText,
			String supportedCustomProtectionSwitchAction, Boolean trafficAffecting) {
		super();
		// Custom form: the menu text is what is displayed and the custom string is what the
		// adapter receives.
		setCustomProtectionSwitchAction(menuItemText,
				supportedCustomProtectionSwitchAction, trafficAffecting);
	}

	/**
	 * Sets the supported protection switch action and its traffic affecting
	 * property.
	 * 
	 * @param supportedProtectionSwitchAction
	 *            the enumerated type for the protection switch action
	 * @param trafficAffecting
	 *            if traffic will be affected by using the action
	 */
	public void setProtectionSwitchAction(
			ProtectionSwitchAction supportedProtectionSwitchAction,
			Boolean trafficAffecting) {
		// Both arguments are checked before anything is stored. A null throws
		// IllegalArgumentException before any key is written.
		Validate.notNull(supportedProtectionSwitchAction);
		Validate.notNull(trafficAffecting);

		// getProtectionSwitchAction casts this key back, so only a ProtectionSwitchAction may ever
		// be put under it.
		put(PROTECTION_SWITCH_ACTION, supportedProtectionSwitchAction);
		setTrafficAffecting(trafficAffecting);
		// Flags the enumerated form, as opposed to the custom form set by
		// setCustomProtectionSwitchAction.
		setIsCustomAction(false);
	}

	/**
	 * @see #setProtectionSwitchAction(ProtectionSwitchAction, Boolean)
	 * @return The protection switch type supported by the capability
	 */
	public ProtectionSwitchAction getProtectionSwitchAction() {
		// The custom setter stores nothing under this key, so on a custom capability this does not
		// reflect the custom action.
		return (ProtectionSwitchAction) get(PROTECTION_SWITCH_ACTION);
	}

	/**
	 * Sets the supported custom protection switch action, which contains its
	 * name used in the menu, command, traffic affecting property and a custom
	 * protection switch action.
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the action in a
	 *            web list box
	 * @param supportedCustomProtectionSwitchAction
	 *            the custom protection switch action that will be sent to the
	 *            adapter for implementation
	 * @param trafficAffecting
	 *            if traffic will be affected by using the action
	 */
	public void setCustomProtectionSwitchAction(String menuItemText,
			String supportedCustomProtectionSwitchAction, Boolean trafficAffecting) {
		// All three values are checked before the first setter runs, so a null leaves the menu
		// text, action and flags untouched.
		Validate.notNull(menuItemText);
		Validate.notNull(supportedCustomProtectionSwitchAction);
		Validate.notNull(trafficAffecting);

		setMenuItemText(menuItemText);
		setCustomAction(supportedCustomProtectionSwitchAction);
		setTrafficAffecting(trafficAffecting);
		// Flags the custom form. Readers use this flag to decide between the enumerated action and
		// the menu text with custom action.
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
