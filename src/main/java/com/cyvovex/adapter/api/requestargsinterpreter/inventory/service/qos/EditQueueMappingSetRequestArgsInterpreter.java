/*
 * Interprets a queue mapping set edit request, giving the target's entity ID and flags for whether
 * the user label and the queue mappings change.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQueueMappingSetRequestArguments;

public class EditQueueMappingSetRequestArgsInterpreter extends QueueMappingSetRequestArgsInterpreter<EditQueueMappingSetRequestArguments> {
  public EditQueueMappingSetRequestArgsInterpreter(EditQueueMappingSetRequestArguments args) {
    super(args);
  }

  public String getQueueMappingEntityId() {
    // The queue mapping id and its inventory id must be present, since there is no null check.
    return getArgs().getQueueMappingId().getInventoryId().getEntityId();
  }

  public boolean isUserLabelModified() {
    return getArgs().isUserLabelModified();
  }

  public boolean isQueueMappingsModified() {
    return getArgs().isQueueMappingsModified();
  }
}
