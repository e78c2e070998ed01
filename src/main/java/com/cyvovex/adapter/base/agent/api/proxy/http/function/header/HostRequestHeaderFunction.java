/*
 * Points a request at the NE host by replacing the whole Host and Referer values with neHost. The
 * original Host value is first recorded in the shared HttpRequestContext, where
 * HostAddressReplacingHeaderValueFunction reads it, so this must run on the request before that
 * function uses the context.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

import java.util.Objects;

public class HostRequestHeaderFunction implements HttpHeaderFunction {

  private static final String HOST = "Host";
  private static final String REFERER = "Referer";

  private final String neHost;
  private final HttpRequestContext httpRequestContext;

  public HostRequestHeaderFunction(final String neHost, final HttpRequestContext httpRequestContext) {
    Objects.requireNonNull(neHost, "NE host must be provided");
    Objects.requireNonNull(httpRequestContext, "httpRequestContext must be provided");

    this.neHost = neHost;
    this.httpRequestContext = httpRequestContext;
  }

  @Override
  public HTTPHeader apply(final HTTPHeader incomingHeader) {
    if (HOST.equalsIgnoreCase(incomingHeader.getName())) {
      // Only the first Host value is stored. It overwrites any value stored earlier.
      httpRequestContext.setHostHeaderValue(incomingHeader.getValues().get(0));
      // The name is rewritten as "Host" whatever case arrived.
      return new HTTPHeader(HOST, neHost);
    }

    if (REFERER.equalsIgnoreCase(incomingHeader.getName())) {
      // The entire Referer value becomes neHost, so any path it carried is dropped.
      return new HTTPHeader(REFERER, neHost);
    }

    return incomingHeader;
  }

  @Override
  public String toString() {
    return "HttpHostHeaderFunction [neHost=" + neHost + "]";
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (neHost == null ? 0 : neHost.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    HostRequestHeaderFunction other = (HostRequestHeaderFunction) obj;
    if (neHost == null) {
      if (other.neHost != null) {
        return false;
      }
    } else if (!neHost.equals(other.neHost)) {
      return false;
    }
    return true;
  }

}
