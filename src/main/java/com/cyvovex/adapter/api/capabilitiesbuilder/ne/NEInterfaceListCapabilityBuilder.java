/*
 * Keeps an ordered, growable list of interface capability builders and finds one by interface
 * name. Builders are stored as given, and the list getter returns the live list, so changes made
 * through it are seen here.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.ne;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Builds a list of NE Infc capabilities.
 *
 */
public class NEInterfaceListCapabilityBuilder {

	
	private List<NEInterfaceCapabilityBuilder> builderlist = null;
	
	public NEInterfaceListCapabilityBuilder(){
		builderlist = new ArrayList<NEInterfaceCapabilityBuilder>();
		
	}
	
	public void add(NEInterfaceCapabilityBuilder builder){
		builderlist.add(builder);
	}
	
	public List<NEInterfaceCapabilityBuilder> getNEInterfaceCapabilityBuilderList() {
		return builderlist;
	}
	
	
	/**
	 * Returns the first builder whose capability name equals interfaceName, or null when none
	 * match. Each stored builder must have a non-null name, since equals is called on it.
	 */
	public NEInterfaceCapabilityBuilder  getNEInterfaceCapabilityBuilder(String interfaceName) {
		if (builderlist!=null){
			for (int i=0;i<builderlist.size();i++){
				if (builderlist.get(i).getAdapterCapability().getNEInterfaceName().equals(interfaceName) ){
					return builderlist.get(i);
				}
			}
		} else {
			return null;
		}
		return null;
	}
}
