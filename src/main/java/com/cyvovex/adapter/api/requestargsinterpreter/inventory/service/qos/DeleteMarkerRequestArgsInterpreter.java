/*
 * Exposes the entity ID of the marker named in a delete request, read by the shared base from the
 * request's entity id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteMarkerRequestArguments;

public class DeleteMarkerRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteMarkerRequestArguments> {
  public DeleteMarkerRequestArgsInterpreter(DeleteMarkerRequestArguments args) {
    super(args);
  }

  public String getMarkerEntityID() {
    return getEntityId();
  }
}
