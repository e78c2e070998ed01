/*
 * Exposes the entity ID of the bandwidth profile named in a delete request, read by the shared
 * delete base from the request's entity id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteBandwidthProfileRequestArguments;

public class DeleteBandwidthProfileRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteBandwidthProfileRequestArguments> {
  public DeleteBandwidthProfileRequestArgsInterpreter(DeleteBandwidthProfileRequestArguments args) {
    super(args);
  }

  public String getBandwidthProfileEntityID() {
    return getEntityId();
  }
}
