/*
 * Describes one administrative-state maintenance action in one of two forms: a standard
 * AdministrativeState value, or a custom action given as menu text plus an action string. Each
 * form's setter records the traffic-affecting flag and sets the inherited custom-action flag, so
 * isCustomAction tells readers which keys hold the action.
 */
package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.oss.shared.type.AdministrativeState;

import org.apache.commons.lang.Validate;

public class AdministrativeStateChangeCapability extends MtceActionCapability {

	private static final long serialVersionUID = 1L;	
	public static final String CAPABILITY_NAME= "AdministrativeStateChangeCapability";
	protected static final String ADMIN_STATE_CHNAGE_ACTION = "AdminStateChangeAction";

	/**
	 * Sets no keys itself; one of the two setters is needed to fill in the action.
	 */
	public AdministrativeStateChangeCapability(){ }
	
	/**
	 * Constructor
	 * 
	 * @param supportedAdministrativeStateChange [Input]
	 * @param trafficAffecting [Input]
	 */
	public AdministrativeStateChangeCapability(AdministrativeState supportedAdministrativeStateChange, Boolean trafficAffecting){
		setSupportedAdministrativeStateChange(supportedAdministrativeStateChange, trafficAffecting);							
	}
	
	public AdministrativeStateChangeCapability(String menuItemText, String supportedAdministrativeStateChange, Boolean trafficAffecting){
		setSupportedCustomAdministrativeStateChange(menuItemText, supportedAdministrativeStateChange, trafficAffecting);
	}

	/**
	 * Both arguments are checked before anything is stored, so a null leaves the capability
	 * unchanged; the custom flag is then forced to false.
	 */
	public void setSupportedAdministrativeStateChange(AdministrativeState supportedAdministrativeStateChange, Boolean trafficAffecting){		
		Validate.notNull(supportedAdministrativeStateChange);
		Validate.notNull(trafficAffecting);		
		put(ADMIN_STATE_CHNAGE_ACTION, supportedAdministrativeStateChange );
		setTrafficAffecting(trafficAffecting);
		setIsCustomAction(false);
	}

	public AdministrativeState getSupportedAdministrativeStateChange(){
		return (AdministrativeState)get(ADMIN_STATE_CHNAGE_ACTION);		
	}
	
	/**
	 * All three arguments are validated first; the action string goes into the inherited
	 * custom-action key rather than the AdministrativeState key, and the custom flag is set to
	 * true.
	 */
	public void setSupportedCustomAdministrativeStateChange(String menuItemText, String supportedAdminstrativeStateChangeAction, Boolean trafficAffecting) {
		Validate.notNull(menuItemText);
		Validate.notNull(supportedAdminstrativeStateChangeAction);
		Validate.notNull(trafficAffecting);
		setMenuItemText(menuItemText);
		setCustomAction(supportedAdminstrativeStateChangeAction);
		setTrafficAffecting(trafficAffecting);
		setIsCustomAction(true);
	}
	
	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

}
