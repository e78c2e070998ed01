/*
 * Validates a request to create a raw resource under a parent TTP entity. It passes the parent id
 * and attribute map to the subclass's createTTPRawResource and returns its InventoryIdResponseData
 * unchanged. Unlike the equipment-typed variant, the equipment type in the arguments is never read
 * here, and only the parent id and attributes are checked for null.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class CreateTTPRawResourceRequestHandlerBase extends AgentBaseStrategy<CreateRawResourceRequestArguments, InventoryIdResponseData> {

	public CreateTTPRawResourceRequestHandlerBase(BaseCommand env) {
		this.copyData(env);
	}

	public CreateTTPRawResourceRequestHandlerBase() {
		super();
	}

	@Override
	protected InventoryIdResponseData handleRequest(CreateRawResourceRequestArguments args)
			throws RequestFailure {
		InventoryFullId entityId = args.getParentInventoryId ();
		Map<String, String> rawAttrs = args.getAttributes ();

		// The parent id is checked before the attributes, so when both are null the parent-id
		// message is thrown. An empty map passes and reaches the subclass.
		if (entityId != null) {
			if (rawAttrs != null) {
				
					return createTTPRawResource (entityId, rawAttrs);
				
			}else {
				throw new RequestFailure ("Raw Attribute values needed to create resource is null.");
			}
			
		}
		else {
			throw new RequestFailure ("The patent Entity Id of the TTP is Null.");
		}
	}

	/**
	 * This method creates the raw resource for TTP.
	 * 
	 * @param entityId as the parent entity id.
	 * @param rawAttrs as the raw attribute map.
	 * @return InventoryIdResponseData.
	 * @throws RequestFailure.
	 */
	public abstract InventoryIdResponseData createTTPRawResource(InventoryFullId entityId, Map<String, String> rawAttrs)
			throws RequestFailure;

}
