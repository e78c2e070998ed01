/*
 * Base for the QoS delete interpreters: it holds the request arguments, rejecting null at
 * construction, and resolves the target entity ID that subclasses expose.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosEntityRequestArguments;

import org.apache.commons.lang.Validate;

public abstract class DeleteRequestArgsInterpreter<RequestArgs extends DeleteQosEntityRequestArguments> {
  private RequestArgs args;

  protected DeleteRequestArgsInterpreter(RequestArgs args) {
    Validate.notNull(args, "args is null");
    this.args = args;
  }

  protected RequestArgs getRequestArgs() {
    return args;
  }

  protected String getEntityId() {
    // Follows entity id, then inventory id, then entity ID with no null checks, so each link must
    // be present.
    return args.getEntityId().getInventoryId().getEntityId();
  }
}
