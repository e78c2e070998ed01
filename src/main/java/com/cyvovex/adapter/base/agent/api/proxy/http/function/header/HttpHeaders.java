/*
 * Static helpers that read headers from request or response data and adapt an HttpHeaderFunction
 * into request and response data functions. Lookups gather values from every header with a given
 * name, ignoring case, and return null when the name is absent. The adapters wrap the data in
 * delegating objects whose getHeaders runs the function over the delegate's headers through
 * applyFunction, where a null result removes that header.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.AbstractDelegatingIncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.AbstractDelegatingIncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpRequestDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpResponseDataFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpHeaders {

  /**
   * Combines the values of every Host header found, not just the first one.
   */
  public static final String getHost(final HttpRequestData request) {
    HTTPHeader header = getHeader(request, "host");
    return header == null ? null : header.getValuesString();
  }

  public static final Integer getContentLength(final HttpData request) {
    HTTPHeader header = getHeader(request, "content-length");
    // Only the first value is parsed. A non-numeric value makes Integer.parseInt throw
    // NumberFormatException.
    return header == null ? null : Integer.valueOf(Integer.parseInt(header.getFirstValue()));
  }

  /**
   * True as soon as any value of any transfer-encoding header equals "chunked", ignoring case.
   */
  public static final boolean isChunked(final HttpRequestData request) {
    HTTPHeader header = getHeader(request, "transfer-encoding");
    if (header != null) {
      for (String v : header.getValues()) {
        if ("chunked".equalsIgnoreCase(v))
          return true;
      }
    }
    return false;
  }

  public static final String getContentType(final HttpRequestData request) {
    HTTPHeader header = getHeader(request, "content-type");
    return header == null ? null : header.getValuesString();
  }

  /**
   * The pattern must match the whole string. For "text/html; charset=UTF-8", group 1 is "UTF-8"
   * because the capture stops at a semicolon or a space.
   */
  private static final Pattern CHARSET_PATTERN = Pattern.compile(".*charset=([^; ]+).*", Pattern.CASE_INSENSITIVE);

  public static final String getCharSet(final HttpRequestData request) {
    String contentType = getContentType(request);
    if (contentType != null) {
      Matcher matcher = CHARSET_PATTERN.matcher(contentType);
      if (matcher.matches()) {
        return matcher.group(1);
      }
    }
    return null;
  }

  /**
   * Returns a new header under the name as passed, carrying all values from matching headers in
   * their order. The found flag tells an absent header (null) apart from a present one that has no
   * values.
   */
  public static final HTTPHeader getHeader(final HttpData request, final String name) {
    boolean found = false;
    HTTPHeader header = new HTTPHeader(name, (List<String>) null);
    for (HTTPHeader h : request.getHeaders()) {
      if (name.equalsIgnoreCase(h.getName())) {
        found = true;
        for (String v : h.getValues()) {
          header.addValue(v);
        }

      }
    }

    return found ? header : null;
  }

  /**
   * A null list gives null. The result is a fresh list in the original order, and the input list
   * is left as it was.
   */
  public static final List<HTTPHeader> applyFunction(final HttpHeaderFunction function, final List<HTTPHeader> headers) {
    if (headers != null) {
      List<HTTPHeader> ret = new ArrayList<HTTPHeader>(headers.size());
      for (HTTPHeader header : headers) {
        HTTPHeader newHeader = function.apply(header);
        // A null result drops the header, which is how the removing functions work.
        if (newHeader != null) {
          ret.add(newHeader);
        }
      }
      return ret;
    }
    return null;

  }


  /**
   * The function is not applied once. It runs again on every getHeaders call of the wrapper, so
   * functions that write to a shared context repeat that work on each call.
   */
  public static final HttpRequestDataFunction asHttpRequestDataFunction(final HttpHeaderFunction function) {

    return new HttpRequestDataFunction() {

      @Override
      public IncomingHttpRequestData apply(IncomingHttpRequestData originalHttpData) {

        return new AbstractDelegatingIncomingHttpRequestData(originalHttpData) {

          @Override
          public List<HTTPHeader> getHeaders() {

            return applyFunction(function, super.getHeaders());
          }

          @Override
          public String toString() {
            return "asHttpRequestDataFunction(" + function.toString() + ")";
          }

        };

      }

    };

  }

  /**
   * Same lazy wrapping as the request form, but applied to response data.
   */
  public static final HttpResponseDataFunction asHttpResponseDataFunction(final HttpHeaderFunction function) {

    return new HttpResponseDataFunction() {

      @Override
      public IncomingHttpResponseData apply(IncomingHttpResponseData originalHttpData) {

        return new AbstractDelegatingIncomingHttpResponseData(originalHttpData) {

          @Override
          public List<HTTPHeader> getHeaders() {

            return applyFunction(function, super.getHeaders());
          }

        };

      }

    };

  }

}
