/*
 * Exposes the entity ID of the queue mapping set named in a delete request, read by the shared
 * base from the request's entity id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQueueMappingSetRequestArguments;

public class DeleteQueueMappingRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteQueueMappingSetRequestArguments> {
  public DeleteQueueMappingRequestArgsInterpreter(DeleteQueueMappingSetRequestArguments args) {
    super(args);
  }

  public String getQueueMappingEntityID() {
    return getEntityId();
  }
}
