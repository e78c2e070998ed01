/*
 * Builds a request to retrieve one control protocol processing entity; an InventoryFullId is
 * passed straight to the base class, while a plain InventoryId is first paired with
 * MOType.CONTROL_PROTOCOL_PROCESSING.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class RetrieveControlProtocolProcessingRequestArguments extends RetrieveQosEntityRequestArguments{

	private static final long serialVersionUID = 1L;

	public RetrieveControlProtocolProcessingRequestArguments() {
		super();
		
	}
	
	public RetrieveControlProtocolProcessingRequestArguments(InventoryFullId id) {
		super(id);
	}
	
	public RetrieveControlProtocolProcessingRequestArguments(InventoryId id){
		this(new InventoryFullId(MOType.CONTROL_PROTOCOL_PROCESSING, id));
	}
}
