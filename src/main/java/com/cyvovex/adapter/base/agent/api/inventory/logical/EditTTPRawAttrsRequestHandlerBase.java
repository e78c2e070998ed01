/*
 * Validates a request to edit a TTP's raw attributes and passes the entity id and attribute map to
 * the subclass's editTTPRawAttrsData. It returns that method's RawAttrsStatusResponseData
 * unchanged. handleRequest throws a RequestFailure when either value is null, and the subclass
 * only performs the edit.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class EditTTPRawAttrsRequestHandlerBase extends AgentBaseStrategy<EditRawAttrsRequestArguments, RawAttrsStatusResponseData> {

	/**
	 * Uses the given command's data via copyData instead of starting from super() alone.
	 */
	public EditTTPRawAttrsRequestHandlerBase(BaseCommand env) {
		this.copyData(env);
	}

	public EditTTPRawAttrsRequestHandlerBase() {
		super();
	}

	@Override
	protected RawAttrsStatusResponseData handleRequest(EditRawAttrsRequestArguments args)
			throws RequestFailure, CannotEditAttribute {
		InventoryId entityId = args.getInventoryId ();
		Map<String, String> rawAttrs = args.getAttributes ();

		// The id is checked before the attributes, so a request missing both fails with the id
		// message. An empty map is not null and goes through.
		if (entityId != null) {
			if (rawAttrs != null) {
				return editTTPRawAttrsData(entityId, rawAttrs);
			}else {
				throw new RequestFailure ("Raw Attribute values to be edited Null.");
			}
		}
		else {
			throw new RequestFailure ("Entity Id of the TTP is Null.");
		}
	
	}

	/**
	 * This method edits TTP raw attrs.
	 * 
	 * @param entityId as the parent entity id.
	 * @param rawAttrs as the raw attribute map.
	 * @return RawAttrsStatusResponseData.
	 * @throws RequestFailure.
	 */
	public abstract RawAttrsStatusResponseData editTTPRawAttrsData(InventoryId entityId, Map<String, String> rawAttrs)
			throws RequestFailure;

}
