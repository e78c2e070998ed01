package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

/**
 * Simple implementation that changes the header value to whatever is provided,
 * if the incoming header has the same name (case-insensitive).
 */
public class ChangeHeaderValueFunction extends AbstractHttpHeaderFunction {

  /**
   * Not checked for null; it is passed as is into the new header.
   */
  private final String newValue;

  public ChangeHeaderValueFunction(final String headerName, final String newValue) {
    super(headerName);

    this.newValue = newValue;
  }


  @Override
  protected HTTPHeader doApply(final HTTPHeader incomingHeader) {
    // The incoming name's spelling is kept, so only the value changes.
    return new HTTPHeader(incomingHeader.getName(), newValue);
  }


  @Override
  public String toString() {
    return "ChangeHeaderValueFunction [newValue=" + newValue + "]";
  }

}
