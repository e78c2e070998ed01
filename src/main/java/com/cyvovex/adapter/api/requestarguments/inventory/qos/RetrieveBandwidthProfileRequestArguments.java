/*
 * Builds a request to retrieve one bandwidth profile, identified either by a full inventory id or
 * by a plain InventoryId that the last constructor wraps with MOType.BANDWIDTH_PROFILE.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class RetrieveBandwidthProfileRequestArguments extends RetrieveQosEntityRequestArguments{

	private static final long serialVersionUID = 1L;

	public RetrieveBandwidthProfileRequestArguments() {
		super();
	}

	public RetrieveBandwidthProfileRequestArguments(InventoryFullId id) {
		super(id);
	}	
	
	public RetrieveBandwidthProfileRequestArguments(InventoryId id){
		this(new InventoryFullId(MOType.BANDWIDTH_PROFILE, id));
	}
}
