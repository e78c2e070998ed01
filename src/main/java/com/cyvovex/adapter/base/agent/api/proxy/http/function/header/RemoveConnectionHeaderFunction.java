/*
 * Strips every Connection header, ignoring case. The null it returns makes applyFunction drop that
 * header.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

public class RemoveConnectionHeaderFunction implements HttpHeaderFunction {

  private static final String CONNECTION = "Connection";

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final RemoveConnectionHeaderFunction INSTANCE = new RemoveConnectionHeaderFunction();

  public static RemoveConnectionHeaderFunction get() {
    return INSTANCE;
  }

  private RemoveConnectionHeaderFunction() {
    super();
  }

  @Override
  public HTTPHeader apply(final HTTPHeader incomingHeader) {
    return CONNECTION.equalsIgnoreCase(incomingHeader.getName()) ? null : incomingHeader;
  }

  @Override
  public String toString() {
    return "RemoveConnectionHeaderFunction";
  }

}
