package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EditQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Contract for editing a queue mapping set on the NE. The returned builder must not be null,
 * because the handler uses it unchecked.
 */
public interface ModifyQueueMappingRequestInterface {
	/**
	 * Implementation response for modifying an queue mapping set on the NE
	 * @param modifyArgs
	 * @return QueueMappingSetIdBuilder
	 * @throws RequestFailure
	 */
		public QueueMappingSetIdBuilder modifyQueueMapping(EditQueueMappingSetRequestArgsInterpreter modifyArgs) throws RequestFailure;

}
