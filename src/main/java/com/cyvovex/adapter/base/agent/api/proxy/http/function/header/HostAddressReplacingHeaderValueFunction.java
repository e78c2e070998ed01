package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

import java.util.Objects;

/**
 * Replaces, within the value of any header, the {@code Host} header value held by the
 * {@link HttpRequestContext} with the NE address for requests, and the NE address with
 * the {@code Host} header value for responses.
 */
public class HostAddressReplacingHeaderValueFunction extends AbstractStringReplacingHeaderValueFunction {

  /**
   * Request direction: the Host value held by the context becomes the NE address.
   */
  public static final HostAddressReplacingHeaderValueFunction createForRequest(final HttpRequestContext httpRequestContext) {
    return new HostAddressReplacingHeaderValueFunction(httpRequestContext, true);
  }

  /**
   * Response direction: the NE address becomes the Host value, undoing the request mapping.
   */
  public static final HostAddressReplacingHeaderValueFunction createForResponse(final HttpRequestContext httpRequestContext) {
    return new HostAddressReplacingHeaderValueFunction(httpRequestContext, false);
  }


  private final boolean forRequest;
  private final HttpRequestContext httpRequestContext;


  protected HostAddressReplacingHeaderValueFunction(final HttpRequestContext httpRequestContext, final boolean forRequest) {
    super();

    Objects.requireNonNull(httpRequestContext, "HttpRequestContext must be provided");

    this.httpRequestContext = httpRequestContext;
    this.forRequest = forRequest;
  }


  /**
   * The context is read on every call, so a Host value stored after construction is still used.
   */
  @Override
  protected String getStringToReplace() {
    return forRequest ? httpRequestContext.getHostHeaderValue() : httpRequestContext.getNEAddress();
  }


  @Override
  protected String getReplacementString() {
    return forRequest ? httpRequestContext.getNEAddress() : httpRequestContext.getHostHeaderValue();
  }


  @Override
  public String toString() {
    return "HostAddressReplacingHeaderValueFunction [forRequest=" + forRequest + "]";
  }

}
