/*
 * Base strategy that returns the raw attributes of one QoS mapping. It takes the entity id out of
 * the request's inventory id, asks the subclass for that entity's raw attribute data, and wraps
 * the single result in a container response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class RetrieveQosMappingRawAttrsRequestHandler extends AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData> {
    
	@Override
	protected RawAttrsContainerResponseData handleRequest(final InventoryRetrieveRequestArguments args) throws RequestFailure {
    	final InventoryRetrieveRequestArguments retrieveArgs = args;
    	final InventoryId reqInvId = retrieveArgs.getInventoryId();
    	final String entityId = reqInvId.getEntityId();
    	RawAttrsResponseData responseData = null;
    	// Whatever the subclass returns is placed in the container without any check. Failures
    	// surface only as a RequestFailure thrown by the subclass.
    	responseData = retrieveRawQOSMappingData(entityId);
    	RawAttrsContainerResponseData rawContainer = new RawAttrsContainerResponseData();
    	rawContainer.setSingleRawAttrsResponseData(responseData);
    	return rawContainer;
    }
    
    
    public abstract RawAttrsResponseData retrieveRawQOSMappingData(final String entityId) throws RequestFailure;

}
