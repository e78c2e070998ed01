/*
 * Records the request's Host value in the shared HttpRequestContext but never alters any header.
 * HostAddressReplacingHeaderValueFunction can later read that value while the Host header itself
 * is forwarded as received.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

import java.util.Objects;

/**
 * Stores the value of the {@code Host} header in the {@link HttpRequestContext} but does not modify the header itself.
 */
public class StoreHostValueRequestHeaderFunction implements HttpHeaderFunction {

  private static final String HOST = "Host";

  private final HttpRequestContext httpRequestContext;

  public StoreHostValueRequestHeaderFunction(final HttpRequestContext httpRequestContext) {
    Objects.requireNonNull(httpRequestContext, "httpRequestContext must be provided");

    this.httpRequestContext = httpRequestContext;
  }

  @Override
  public HTTPHeader apply(final HTTPHeader incomingHeader) {
    if (HOST.equalsIgnoreCase(incomingHeader.getName())) {
      // Only the first value is kept. Each Host header seen overwrites the value stored before it.
      httpRequestContext.setHostHeaderValue(incomingHeader.getValues().get(0));
    }

    // Every header, Host included, is returned as the same instance.
    return incomingHeader;
  }

  @Override
  public String toString() {
    return "StoreHostValueRequestHeaderFunction";
  }

}
