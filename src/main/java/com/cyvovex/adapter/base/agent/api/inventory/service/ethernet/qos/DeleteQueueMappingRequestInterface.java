/*
 * Defines how one queue mapping set is deleted; failure is reported only by throwing
 * RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.DeleteQueueMappingRequestArgsInterpreter;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface DeleteQueueMappingRequestInterface {

	void deleteQueueMapping(DeleteQueueMappingRequestArgsInterpreter deleteQueueMappingArgs) throws RequestFailure;

}
