/*
 * Describes a clear maintenance action; all data handling comes from NewMtceActionCapability, and
 * this class only adds the name reported by getCapabilityName.
 */
package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;

public class ClearCapability extends NewMtceActionCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "ClearCapability";
	
	public ClearCapability(){
		super();
	}
	
	public ClearCapability(String menuItemText, String supportedClearActionType, boolean trafficAffecting) {
		super(menuItemText, supportedClearActionType, trafficAffecting);
	}
	/**
	 * Same as the three-argument form, but also hands an attribute description to the parent
	 * constructor.
	 */
	public ClearCapability(String menuItemText, String supportedClearActionType, boolean trafficAffecting, AttributeDescriptionCapability attributes) {
		super(menuItemText, supportedClearActionType, trafficAffecting, attributes);
	}
	
	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}
}
