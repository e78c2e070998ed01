/*
 * Defines how one queue mapping set is created from interpreted arguments, returning a builder
 * from which the handler produces the new set's id.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.CreateQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface CreateQueueMappingRequestInterface {

	QueueMappingSetIdBuilder createQueueMapping(
			CreateQueueMappingSetRequestArgsInterpreter createQueueMappingArgs)
			throws RequestFailure;

}
