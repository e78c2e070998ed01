/*
 * Holds the data shared by maintenance-action capabilities, such as the traffic-affecting flag and
 * custom-action details, each under its own string key in the inherited key-value store. Getters
 * are public while setters are protected or package-private, leaving the values to be set by
 * subclasses or code in this package; validateData accepts any data.
 */
package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

public abstract class MtceActionCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;	
	protected static final String TRAFFIC_AFFECTING = "TrafficAffecting";
	protected static final String MENUITEM_TEXT = "MenuItemText";
	protected static final String CUSTOM_ACTION = "CustomAction";
	protected static final String IS_CUSTOM_ACTION = "IsCustomAction";
	
	protected static final String PORT_OR_CIRCUIT_PACK_TYPES = "PortOrCircuitPackTypes";
	protected static final String NETWORK_LAYER = "NetworkLayer";	
	
	/**
	 * Subclasses set this to say whether the custom-action and menu-text keys, rather than a
	 * subclass-specific key, describe the action, as AdministrativeStateChangeCapability does.
	 */
	public Boolean isCustomAction(){
		return (Boolean)get(IS_CUSTOM_ACTION);
	}
	
	protected void setIsCustomAction(Boolean isCustom){
		put(IS_CUSTOM_ACTION, isCustom);
	}
	
	public Boolean isTrafficAffecting(){
		return (Boolean)get(TRAFFIC_AFFECTING); 
	}

	protected void setTrafficAffecting(Boolean trafficAffecting){
		put(TRAFFIC_AFFECTING, trafficAffecting);		 
	}

	public String getMenuItemText(){
		return (String)get(MENUITEM_TEXT);
	}

	protected void setMenuItemText(String menuitem){		
		put(MENUITEM_TEXT, menuitem);
	}
	
	public String getCustomAction(){
		return (String)get(CUSTOM_ACTION);
	}
	
	protected void setCustomAction(String customAction){
		put(CUSTOM_ACTION, customAction);
	}
	
	/**
	 * Package-private, unlike the protected setters above, so only classes in this package can set
	 * it.
	 */
	void setPortOrCircuitPackType(String type) {
		put(PORT_OR_CIRCUIT_PACK_TYPES, type);
	}

	public String getPortOrCircuitPackType() {
		return (String)get(PORT_OR_CIRCUIT_PACK_TYPES);		
	}
	public String getNetworkLayer() {
		return (String)get(NETWORK_LAYER);		
	}
	void setNetworkLayer(String networkLayer) {
		put(NETWORK_LAYER, networkLayer);		
	}

	@Override
	public void validateData() throws InvalidDataException {
	}
}
