/*
 * Exposes the entity ID of the traffic classification named in a delete request, read by the
 * shared base from the request's entity id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteTrafficClassificationRequestArguments;

public class DeleteTrafficClassificationRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteTrafficClassificationRequestArguments> {
  public DeleteTrafficClassificationRequestArgsInterpreter(DeleteTrafficClassificationRequestArguments args) {
    super(args);
  }

  public String getTrafficClassificationEntityID() {
    return getEntityId();
  }
}
