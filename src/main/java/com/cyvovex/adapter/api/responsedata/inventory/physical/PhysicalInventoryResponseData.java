/*
 * Abstract base shared by the physical-inventory response types; each constructor hands its
 * arguments unchanged to InventoryResponseData and the class adds no keys or checks.
 */
package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

public abstract class PhysicalInventoryResponseData extends InventoryResponseData {
	private static final long serialVersionUID = 1L;
	
	public PhysicalInventoryResponseData() {
		super();
	}
	
	public PhysicalInventoryResponseData(InventoryFullId completeId, InventoryMinimalId parentId, String instanceId) {
		super(completeId, parentId, instanceId);
	}
	
	/**
	 * Also passes the user label and configuration resource subtype on to the parent constructor.
	 */
	public PhysicalInventoryResponseData(InventoryFullId completeId, InventoryMinimalId parentId, String instanceId, String userLabel,
			String configResourceSubtype) {
		super(completeId, parentId, instanceId, userLabel, configResourceSubtype);
	}
	
	//this class differs from InventoryResponseData only by package
}
