/*
 * Fetches raw attributes for one VLAN or LAG service, choosing the hook by the request's service
 * type string and passing it the request's InventoryId unchanged. Whatever the hook returns, null
 * included, is placed into a new RawAttrsContainerResponseData through
 * setSingleRawAttrsResponseData. Subclasses implement only the two public retrieval hooks.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Base handler for the raw data retrieval operation
 */
public abstract class RetrieveXConRawAttrsRequestHandler extends AgentBaseStrategy<RetrieveXConRawAttrsRequestArguments, RawAttrsContainerResponseData> {

	/**
	 * The generic parameter fixes the argument type, so unlike the create, edit and delete
	 * handlers no cast is needed.
	 */
	@Override
	protected RawAttrsContainerResponseData handleRequest(RetrieveXConRawAttrsRequestArguments args) throws RequestFailure {
		RetrieveXConRawAttrsRequestArguments retrieveArgs = args;
		String serviceString = retrieveArgs.getServiceType(); 
		// An unmatched or differently cased string throws IllegalArgumentException from valueOf.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		RawAttrsResponseData responseData = null; 
		
		switch(serviceType) {
			case VLAN:
				responseData = retrieveVLANRawData(retrieveArgs.getInventoryId());
			break;
			case EthernetLAG:
				responseData = retrieveLAGRawData(retrieveArgs.getInventoryId());
			break;
			// Other types throw before any container is built.
			default:
		  		throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);
		}	
		RawAttrsContainerResponseData rawContainer = new RawAttrsContainerResponseData();
		rawContainer.setSingleRawAttrsResponseData(responseData);

		return rawContainer;
	}
	
	public abstract RawAttrsResponseData retrieveVLANRawData(InventoryId inventoryId) throws RequestFailure;
	public abstract RawAttrsResponseData retrieveLAGRawData(InventoryId inventoryId) throws RequestFailure;
}
