/*
 * Represents an inventory object of the catch-all OTHER type: the constructor wraps the given id
 * with MOType.OTHER into a full id and hands it, with the containing id and instance id, to
 * InventoryResponseData. The deprecated constructor then sets the user label and config resource
 * subtype through inherited setters, and validateData adds no checks.
 */
package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class OtherResponseData extends InventoryResponseData {
	
    private static final long serialVersionUID = 1L;

	public OtherResponseData() { }
	
	public OtherResponseData(InventoryId id, InventoryMinimalId containingId, String instanceId) {
		super(new InventoryFullId(MOType.OTHER, id), containingId, instanceId);
	}
	
	@Deprecated
	public OtherResponseData(InventoryId id, InventoryMinimalId parentId, String instanceId, String userLabel, String configResourceSubtype) {
		
		this(id, parentId, instanceId);
		this.setUserLabel(userLabel);
		this.setConfigResourceSubtype(configResourceSubtype);
	}
	
	@Override
	public void validateData() {
		//nothing to do (data validated as/when set, and all data is mandatory)
	}
}
