package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.DeleteQueueMappingRequestArgsInterpreter;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Contract for deleting a queue mapping set from the NE. Nothing is returned, so a failure can
 * only be reported by throwing RequestFailure.
 */
public interface DeleteQueueMappingRequestInterface {
	/**
	 * Implementation responsible for deleting an queue mapping set from the NE
	 * @param deleteArgs
	 * @throws RequestFailure
	 */
	public void deleteQueueMapping(DeleteQueueMappingRequestArgsInterpreter deleteArgs) throws RequestFailure;
}
