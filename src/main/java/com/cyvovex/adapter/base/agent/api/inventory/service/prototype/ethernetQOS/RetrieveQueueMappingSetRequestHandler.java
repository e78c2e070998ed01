/*
 * Retrieves one queue mapping set from the NE by entity id. It calls the subclass's
 * getIndependentQueue and returns the QueueMappingSetResponseData of the builder it gets back. A
 * null builder means the set is absent and becomes a RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingSetResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class RetrieveQueueMappingSetRequestHandler extends AgentBaseStrategy<RetrieveQueueMappingSetRequestArguments, ResponseData>{
	@Override
	protected QueueMappingSetResponseData handleRequest(
			RetrieveQueueMappingSetRequestArguments args) throws RequestFailure {
		// The entity id is taken straight from the request arguments; nothing else in the request
		// is passed to the subclass.
		IndependentQueueMappingSetBuilder mappingBuilder = getIndependentQueue(args.getEntityId());
		
		if (mappingBuilder != null) {
			return mappingBuilder.getQueueMappingSetResponseData();
		} else {
			// Absence is reported as OPERATION_FAILED with the entity id in the text. For id "s7"
			// the message reads "Queue Mapping Set s7 does not exist on the NE".
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Queue Mapping Set " + args.getEntityId() + " does not exist on the NE");
		}
	}
	/**
	 * Implementation response for retrieving an queue mapping set on the NE
	 * @param entityId
	 * @return IndependentQueueMappingSetBuilder
	 * @throws RequestFailure
	 */
	public abstract IndependentQueueMappingSetBuilder getIndependentQueue(String entityId) throws RequestFailure;
}
