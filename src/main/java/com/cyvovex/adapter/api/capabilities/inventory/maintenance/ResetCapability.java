package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

import org.apache.commons.lang.Validate;

/**
 * Description of a supported reset action capability
 */
public class ResetCapability extends MtceActionCapability {
	private static final long serialVersionUID = 1L;

	/**
	 * The capability name which is used for referencing the capability
	 */
	public static final String CAPABILITY_NAME = "ResetCapability";

	/**
	 * The parameter that contains the supported reset type
	 */
	protected static final String RESET_ACTION = "ResetAction";

	/**
	 * Establishes a new reset action capability. Specific setter methods must
	 * be called in order to fully configure the capability.
	 */
	public ResetCapability() {
		super();
	}

	/**
	 * Establishes a new reset action capability representing a standard
	 * reset type.
	 * 
	 * @param supportedResetType
	 *            Supported type of reset
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the reset action
	 */
	public ResetCapability(ResetType supportedResetType,
			Boolean trafficAffecting) {
		super();
		// The setter applies the null checks, so a null type or flag throws from this constructor.
		setResetType(supportedResetType, trafficAffecting);
	}

	/**
	 * Establishes a new reset action capability representing a custom reset
	 * action. The menuItemText will be used as a description of the reset
	 * action when displayed, and the supportedCustomResetType will be sent to
	 * the adapter.
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the reset
	 *            action in a web list box
	 * @param supportedCustomResetType
	 *            the reset action that will be sent to the adapter for
	 *            implementation
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the reset action
	 */
	public ResetCapability(String menuItemText,
			String supportedCustomResetType, Boolean trafficAffecting) {
		super();
		// Custom form. The menu text is only for display, and the custom reset string is what the
		// adapter receives.
		setCustomResetType(menuItemText, supportedCustomResetType, trafficAffecting);
	}

	/**
	 * Sets the reset action type the capability describes. This is for
	 * standard reset types that are part of the normalized model.
	 * 
	 * @param supportedResetType
	 *            Supported type of reset
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the reset action
	 */
	public void setResetType(ResetType supportedResetType,
			Boolean trafficAffecting) {
		// Both values are checked before anything is stored, so a null argument throws
		// IllegalArgumentException and writes no key.
		Validate.notNull(supportedResetType);
		Validate.notNull(trafficAffecting);

		// getResetType casts this key back, so only a ResetType may be stored under it.
		put(RESET_ACTION, supportedResetType);
		setTrafficAffecting(trafficAffecting);
		// Flags the standard normalized form, as opposed to the custom form set by
		// setCustomResetType.
		setIsCustomAction(false);
	}

	/**
	 * @see #setResetType(ResetType, Boolean)
	 * @return The reset type this capability defines
	 */
	public ResetType getResetType() {
		// setCustomResetType writes nothing under this key, so this value applies only to the
		// standard form.
		return (ResetType) get(RESET_ACTION);
	}

	/**
	 * Sets the supported custom reset type, which contains its name used in the
	 * menu, command, and traffic affecting property.
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the reset
	 *            action in a web list box
	 * @param supportedCustomResetType
	 *            the reset action that will be sent to the adapter for
	 *            implementation
	 * @param trafficAffecting
	 *            The traffic affecting characteristic of the reset action
	 */
	public void setCustomResetType(String menuItemText,
			String supportedCustomResetType, Boolean trafficAffecting) {
		// All three arguments are validated first, so a null argument changes none of the stored
		// values.
		Validate.notNull(menuItemText);
		Validate.notNull(supportedCustomResetType);
		Validate.notNull(trafficAffecting);

		setMenuItemText(menuItemText);
		setCustomAction(supportedCustomResetType);
		setTrafficAffecting(trafficAffecting);
		// Flags the custom form. The menu text and custom action stored above are what describe
		// the action in that case.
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

	/**
	 * @see com.cyvovex.adapter.api.capabilities.Capability#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
}
