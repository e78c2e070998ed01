/*
 * Singleton inventory request arguments carrying an inventory id plus a mandatory service type
 * string.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventorySingletonRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

public class RetrieveXConServiceRequestArguments extends InventorySingletonRequestArguments {

	private static final long serialVersionUID = 1L;
	
	protected static final String SERVICE_TYPE = "serviceType";
	
	
	public RetrieveXConServiceRequestArguments(){
		super();
	}
	
	public RetrieveXConServiceRequestArguments(InventoryId inventoryId, String serviceType){
		// Unlike the raw-attributes variant, a null serviceType always throws
		// IllegalArgumentException here, after the superclass has taken the id.
		super(inventoryId);
		setServiceType(serviceType);
	}
		
	public String getServiceType(){
		return (String)get(SERVICE_TYPE);
	}
	
	protected void setServiceType(String serviceType){
		// Protected, so subclasses that set the type get the same non-null rule.
		Validate.notNull(serviceType);
		put(SERVICE_TYPE, serviceType);
	}
	
}
