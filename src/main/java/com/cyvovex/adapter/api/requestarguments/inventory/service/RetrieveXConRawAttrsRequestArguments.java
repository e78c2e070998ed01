/*
 * Retrieve arguments that pair an inventory id with a service type, requiring both to be present
 * or both absent.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

public class RetrieveXConRawAttrsRequestArguments extends InventoryRetrieveRequestArguments {
	
	private static final long serialVersionUID = 1L;
	
	protected static final String SERVICE_TYPE = "serviceType";
	
	
	public RetrieveXConRawAttrsRequestArguments(){
		super();
	}
	
	public RetrieveXConRawAttrsRequestArguments(InventoryId id, String serviceType){
		super(id);
		// Runs after super(id) has taken the id; for example, an id with a null serviceType throws
		// IllegalArgumentException.
		Validate.isTrue(id != null && serviceType != null || id == null && serviceType == null);
		setServiceType(serviceType);
	}
		
	public String getServiceType(){
		return (String)get(SERVICE_TYPE);
	}
	
	protected void setServiceType(String serviceType){
		// A null type is skipped rather than stored, which is how the both-absent case is kept.
		if(serviceType != null) {
			put(SERVICE_TYPE, serviceType);
		}
	}
}
