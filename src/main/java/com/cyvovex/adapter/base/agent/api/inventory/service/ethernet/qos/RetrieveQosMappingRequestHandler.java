/*
 * Base strategy that retrieves one QoS mapping by entity id. The subclass looks up the mapping and
 * returns a builder, and handleRequest converts that builder into the response data.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveQosMappingRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class RetrieveQosMappingRequestHandler extends AgentBaseStrategy<RetrieveQosMappingRequestArguments, ResponseData> {
    
	@Override
	protected QosMappingResponseData handleRequest(final RetrieveQosMappingRequestArguments args)
		throws RequestFailure {
		final QosMappingBuilder mappingBuilder = retrieveQosMapping(args.getEntityId());
		// A null builder is how the subclass signals that the mapping is absent. It becomes an
		// OPERATION_FAILED failure whose message names the requested entity id.
		if (mappingBuilder != null) {
			return mappingBuilder.getQosMappingResponseData();
		}
		
		throw new RequestFailure(RequestError.OPERATION_FAILED, "QOS Mapping " + args.getEntityId() + " does not exist on the NE");
	}
    
    public abstract QosMappingBuilder retrieveQosMapping(final String entityId) throws RequestFailure;

}
