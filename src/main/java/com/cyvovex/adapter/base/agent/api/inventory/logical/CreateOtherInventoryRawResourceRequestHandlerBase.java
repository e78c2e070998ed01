/*
 * Validates a request to create a raw resource under a parent inventory entity. It then passes the
 * parent id, equipment type and attribute map to the subclass's createOtherRawResource.
 * handleRequest throws a RequestFailure when any of the three is null. Otherwise it unwraps the
 * builder the subclass returns into the response data.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.RawAttrsStatusResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class CreateOtherInventoryRawResourceRequestHandlerBase extends AgentBaseStrategy<CreateRawResourceRequestArguments, RawAttrsStatusResponseData> {

	public CreateOtherInventoryRawResourceRequestHandlerBase(BaseCommand env) {
		this.copyData(env);
	}

	public CreateOtherInventoryRawResourceRequestHandlerBase() {
		super();
	}

	@Override
	protected RawAttrsStatusResponseData handleRequest(CreateRawResourceRequestArguments args)
			throws RequestFailure {
		InventoryFullId entityId = args.getParentInventoryId ();
		String equipmentType = args.getEquipmentType ();
		Map<String, String> rawAttrs = args.getAttributes ();

		// Checks run in the order parent id, then attributes, then equipment type. So a request
		// with both a null id and null attributes fails with the id message. An empty map is not
		// null and passes.
		if (entityId != null) {
			if (rawAttrs != null) {
				if (equipmentType != null) {
					// The subclass returns a builder rather than response data, and the response
					// is taken from it on the next line.
					RawAttrsStatusResponseDataBuilder builder = createOtherRawResource (entityId, equipmentType, rawAttrs);
					return builder.getRawAttrsStatusResponseData ();
				}else {
					throw new RequestFailure ("Equipment Type is null.");
				}
			}else {
				throw new RequestFailure ("Raw Attribute values needed to create resource is null.");
			}
			
		}
		else {
			throw new RequestFailure ("The patent Entity Id of the other resource is Null.");
		}
	}

	/**
	 * This method creates the other raw resource.
	 * 
	 * @param entityId as the parent entity id.
	 * @param equipmentType as equipment type.
	 * @param rawAttrs as the raw attribute map.
	 * @return RawAttrsStatusResponseDataBuilder.
	 * @throws RequestFailure.
	 */
	public abstract RawAttrsStatusResponseDataBuilder createOtherRawResource(InventoryFullId entityId, String equipmentType, Map<String, String> rawAttrs)
			throws RequestFailure;

}
