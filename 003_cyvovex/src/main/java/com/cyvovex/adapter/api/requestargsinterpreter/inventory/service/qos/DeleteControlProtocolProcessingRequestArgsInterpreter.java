package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;

public class DeleteControlProtocolProcessingRequestArgsInterpreter extends DeleteRequestArgsInterpreter<DeleteControlProtocolProcessingRequestArguments> {
  public DeleteControlProtocolProcessingRequestArgsInterpreter(DeleteControlProtocolProcessingRequestArguments args) {
    super(args);
  }

  protected String getTerminationPointEntityID() {
    return getRequestArgs().getEntityId() == null ? null : getRequestArgs().getEntityId().getEntityId();
  }

  protected String getTerminationPointEntityIdCode() {
    return getRequestArgs().getEntityId() == null ? null : EntityCodeUtil.extractEntityCode(getRequestArgs().getEntityId().getInventoryId());
  }

  protected String getXConEntityId() {
    return getRequestArgs().getXConId() == null ? null : getRequestArgs().getXConId().getEntityId();
  }
}
