/*
 * Retrieves the raw attributes of a cross-connect service, dispatching on the service type string
 * in the request. Only the SONETPath type is handled: its InventoryId goes to the subclass's
 * retrieveSONETPathXConRawData, and the container that method builds is returned directly. Every
 * other type fails with a RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class RetrieveXConRawAttrsRequestHandler extends AgentBaseStrategy<RetrieveXConRawAttrsRequestArguments, RawAttrsContainerResponseData>{

	@Override
	protected RawAttrsContainerResponseData handleRequest(RetrieveXConRawAttrsRequestArguments args)
			throws RequestFailure {
		RetrieveXConRawAttrsRequestArguments retrieveArgs;
		retrieveArgs = args;
		
		String serviceString = retrieveArgs.getServiceType();
		// valueOf throws for a null string or for one that matches no constant exactly, before the
		// switch is reached.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);

		switch(serviceType)
		{
		case SONETPath :
			// The subclass receives the whole InventoryId and builds the response container
			// itself; nothing is added or checked here.
			return retrieveSONETPathXConRawData(retrieveArgs.getInventoryId());
		// SONETVCG and any other non-SONETPath type fall here; the message shows the enum
		// constant's name, for example "NE does not support service type: SONETVCG".
		default:
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);
			
		}
	}
	/**
	 * Implementation response for retrieving the raw attributes of an SONET Path XCon service on the NE
	 * @param id
	 * @return RawAttrsContainerResponseData
	 * @throws RequestFailure
	 */
	public abstract RawAttrsContainerResponseData retrieveSONETPathXConRawData(InventoryId id) throws RequestFailure;
}
