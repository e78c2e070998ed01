/*
 * Retrieves the raw NE attributes of a single QoS mapping. handleRequest takes the entity id out
 * of the request's InventoryId and passes it to the subclass's retrieveRawQOSMappingData. It then
 * wraps the one RawAttrsResponseData it gets back in a new RawAttrsContainerResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class RetrieveQosMappingRawAttrsRequestHandler extends
AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData>{
	@Override
	protected RawAttrsContainerResponseData handleRequest(
	InventoryRetrieveRequestArguments args) throws RequestFailure {
	InventoryRetrieveRequestArguments  retrieveArgs = args;
	InventoryId reqInvId = retrieveArgs.getInventoryId();
	// Only the entity id string is forwarded; the other parts of the InventoryId are not passed to
	// the subclass.
	String entityId = reqInvId.getEntityId();
	
	RawAttrsResponseData responseData = null;
	
	responseData = retrieveRawQOSMappingData(entityId);

	RawAttrsContainerResponseData rawContainer = new RawAttrsContainerResponseData();
	// The subclass result goes into the container as-is, without a null check, as the container's
	// single entry.
	rawContainer.setSingleRawAttrsResponseData(responseData);
	return rawContainer;
	}
	/**
	 * Implementation responsible to retrieve QOS Mapping Raw Data from the NE
	 * @param entityId - Entity id
	 * @return RawAttrsResponseData
	 * @throws RequestFailure
	 */
	public abstract RawAttrsResponseData retrieveRawQOSMappingData(String entityId) throws RequestFailure;
}
