/*
 * Turns a list builder supplied by the subclass into an NE interface list capability.
 * retrieveCapability calls getCapability once. A null builder yields a capability from the
 * no-argument constructor; otherwise each per-interface builder is converted in turn.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceCapability;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceListCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.ne.NEInterfaceCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.ne.NEInterfaceListCapabilityBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class  NEInterfaceCapabilityBase implements AdapterCapabilityStrategyInterface<NEInterfaceListCapability>{
	
	public  NEInterfaceListCapability retrieveCapability(String capabilityName) {

		NEInterfaceListCapabilityBuilder neinterfacelistcapabilitybuilder = getCapability();
		NEInterfaceListCapability neinterfacecaplist = null;
		if(neinterfacelistcapabilitybuilder!= null){
			List<NEInterfaceCapabilityBuilder> builderlist =neinterfacelistcapabilitybuilder.getNEInterfaceCapabilityBuilderList();
			// The list is presized to the builder count and filled in the same order, so three
			// interface builders give a three-entry list whose positions match the builders.
			List<NEInterfaceCapability> list = new ArrayList<NEInterfaceCapability>(builderlist.size());
			for(int i = 0; i< builderlist.size(); i++){
				list.add(builderlist.get(i).getCapability());
			}
			neinterfacecaplist = new NEInterfaceListCapability(list);
		} else{
			neinterfacecaplist = new NEInterfaceListCapability();
		}
		return neinterfacecaplist;
	}
	
	/**
	 * Returning null selects the no-argument default capability.
	 */
	abstract public NEInterfaceListCapabilityBuilder getCapability();
	

}
