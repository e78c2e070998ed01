/*
 * Abstract interpreter for control protocol processing edit requests, built on the control
 * protocol processing base. It resolves the target entity ID, the termination point's entity ID
 * and code, and the XCon entity ID. It also passes through the user-label and action change flags.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;

public abstract class EditControlProtocolProcessingRequestArgsInterpreter extends ControlProtocolProcessingRequestArgsInterpreter<EditControlProtocolProcessingRequestArguments> {
  protected EditControlProtocolProcessingRequestArgsInterpreter(EditControlProtocolProcessingRequestArguments args) {
    super(args);
  }

  public String getControlProtocolProcessingEntityID() {
    // Unlike the termination point and XCon lookups below, this lookup has no null check, so the
    // request must name the entity with an inventory id.
    return getRequestArgs().getControlProtocolProcessingId().getInventoryId().getEntityId();
  }

  protected String getTerminationPointEntityId() {
    // Null when the request names no termination point.
    return getRequestArgs().getTerminationPointId() == null ? null : getRequestArgs().getTerminationPointId().getEntityId();
  }

  protected String getTerminationPointEntityIdCode() {
    return getRequestArgs().getTerminationPointId() == null ? null : EntityCodeUtil.extractEntityCode(getRequestArgs().getTerminationPointId().getInventoryId());
  }

  protected String getXConEntityId() {
    return getRequestArgs().getXConId() == null ? null : getRequestArgs().getXConId().getEntityId();
  }

  public boolean isUserLabelModified() {
    return getRequestArgs().isUserLabelModified();
  }

  public boolean isActionModified() {
    return getRequestArgs().isActionModified();
  }
}
