/*
 * Interprets a mapping marker edit request, giving the marker's entity ID and flags for whether
 * the user label and the marker's mappings change.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditMarkerRequestArguments;

public class EditMappingMarkerRequestArgsInterpreter extends MappingMarkerRequestArgsInterpreter<EditMarkerRequestArguments> {
  public EditMappingMarkerRequestArgsInterpreter(EditMarkerRequestArguments args) {
    super(args);
  }

  public String getMarkerEntityId() {
    // Assumes the marker id and its inventory id are present, since there is no null check.
    return getArgs().getMarkerId().getInventoryId().getEntityId();
  }

  public boolean isUserLabelModified() {
    return getArgs().isUserLabelModified();
  }

  public boolean isMappingsModified() {
    return getArgs().isMappingMarkerMappingsModified();
  }
}
