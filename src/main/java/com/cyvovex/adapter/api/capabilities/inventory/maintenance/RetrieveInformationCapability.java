package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;

/**
 * Indicates that an resource supports a set of view actions
 * 
 * Attributes: The view actions will be defined by menuItemText,
 * supportedActionType and, optionally, attributes; they never affect traffic
 */

public class RetrieveInformationCapability extends NewMtceActionCapability {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The capability name which is used for referencing the capability.
	 */
	public static final String CAPABILITY_NAME = "RetrieveInformationCapability";

	/**
	 * This constructor passes no traffic-affecting value, so that value is left to the parent's
	 * no-argument constructor.
	 */
	public RetrieveInformationCapability() {
		
	}
	/**
	 * Establishes a new retrieve information capability
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the action in a
	 *            web list box
	 * @param supportedActionType
	 *            the value representing the supported action
	 */
	public RetrieveInformationCapability(String menuItemText,
			String supportedActionType) {
		// Hard-coded false. View actions are never traffic affecting, and callers have no way to
		// choose otherwise.
		super(menuItemText, supportedActionType,
				false);
	}
	
	/**
	 * Establishes a new retrieve information capability
	 * 
	 * @param menuItemText
	 *            the text that will be displayed for describing the action in a
	 *            web list box
	 * @param supportedActionType
	 *            the value representing the supported action
	 * @param attributes
	 *            the attributes associated with the action
	 */
	public RetrieveInformationCapability(String menuItemText,
			String supportedActionType,
			AttributeDescriptionCapability attributes) {
		// Same fixed false as above, with attribute descriptions added for the action.
		super(menuItemText, supportedActionType,
				false, attributes);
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
