/*
 * Implemented per device to create one queue mapping set from the interpreted request arguments;
 * CreateQueueMappingRequestHandler converts the returned id builder into its response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.CreateQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface CreateQueueMappingRequestInterface {

    public QueueMappingSetIdBuilder createQueueMapping(CreateQueueMappingSetRequestArgsInterpreter queueMappingArgs) throws RequestFailure;
}
