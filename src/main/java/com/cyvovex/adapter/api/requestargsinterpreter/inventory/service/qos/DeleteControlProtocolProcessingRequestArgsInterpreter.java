/*
 * Reads a control protocol processing delete request and gives three values: the termination
 * point's entity ID, the termination point's entity code and the XCon entity ID. Each value is
 * null when its id is absent from the arguments.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;

public class DeleteControlProtocolProcessingRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteControlProtocolProcessingRequestArguments> {
  public DeleteControlProtocolProcessingRequestArgsInterpreter(DeleteControlProtocolProcessingRequestArguments args) {
    super(args);
  }

  protected String getTerminationPointEntityID() {
    return getRequestArgs().getTerminationPointId() == null ? null : getRequestArgs().getTerminationPointId().getEntityId();
  }

  protected String getTerminationPointEntityIdCode() {
    // The code comes from EntityCodeUtil applied to the termination point's inventory id. A
    // missing termination point yields null without calling it.
    return getRequestArgs().getTerminationPointId() == null ? null : EntityCodeUtil.extractEntityCode(getRequestArgs().getTerminationPointId().getInventoryId());
  }

  protected String getXConEntityId() {
    return getRequestArgs().getXConId() == null ? null : getRequestArgs().getXConId().getEntityId();
  }
}
