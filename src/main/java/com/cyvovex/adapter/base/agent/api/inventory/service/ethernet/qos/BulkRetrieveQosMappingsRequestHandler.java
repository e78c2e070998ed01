/*
 * Fetches QoS mappings for the requested entity ids through the subclass's retrieveQosMapping. It
 * then copies each returned builder's response data into one bulk response, keeping the builders'
 * order. An empty result is treated as a failure rather than returned as an empty response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkRetrieveQosMappingsRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkRetrieveQosMappingsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

public abstract class BulkRetrieveQosMappingsRequestHandler
		extends AgentBaseStrategy< BulkRetrieveQosMappingsRequestArguments, ResponseData>{
	
	@Override
	protected BulkRetrieveQosMappingsResponseData handleRequest(BulkRetrieveQosMappingsRequestArguments args)
			throws RequestFailure {
		List<QosMappingResponseData> qosRespondData = new ArrayList<QosMappingResponseData>();
		// The subclass must return a non-null list, because isEmpty is called on it directly.
		List<QosMappingBuilder> mappingBuilderList = retrieveQosMapping(args.getEntityIds());
		if(mappingBuilderList.isEmpty())
		{
			// Raised only when the list is empty. If the subclass returns builders for just some
			// of the ids, the request succeeds with those entries alone.
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Bulk reuqest entityIds does not exist on the NE");
		}
		for (QosMappingBuilder rspBuilder : mappingBuilderList) {
			qosRespondData.add(rspBuilder.getQosMappingResponseData());
		}

		BulkRetrieveQosMappingsResponseData bulkRspData = new BulkRetrieveQosMappingsResponseData(qosRespondData);

		return bulkRspData;
	}
	/**
	 * Receives the entity ids exactly as the request holds them.
	 */
	public abstract List<QosMappingBuilder> retrieveQosMapping(List<String> entityIds) throws RequestFailure;

}
