/*
 * Base for header functions that act only on headers whose name matches one of a fixed set of
 * names, ignoring case. Any other header is passed through unchanged, and subclasses supply the
 * rewrite in doApply.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class AbstractHttpHeaderFunction implements HttpHeaderFunction {

  private final List<String> headerNames;

  /**
   * The first name is required. The extra names are optional, and null or none yields a
   * one-element list. The list is never changed after construction.
   */
  protected AbstractHttpHeaderFunction(final String headerName, final String... moreHeaderNames) {
    Objects.requireNonNull(headerName, "headerName must not be null");

    if (moreHeaderNames == null || moreHeaderNames.length == 0) {
      this.headerNames = Collections.singletonList(headerName);
    } else {
      this.headerNames = new ArrayList<>(moreHeaderNames.length + 1);
      this.headerNames.add(headerName);
      this.headerNames.addAll(Arrays.asList(moreHeaderNames));
    }

  }

  @Override
  public HTTPHeader apply(final HTTPHeader incomingHeader) {
    // The name test comes first, so doApply only ever sees matching headers.
    if (isHeaderNameMatch(incomingHeader.getName())) {
      return doApply(incomingHeader);
    }

    return incomingHeader;
  }

  private boolean isHeaderNameMatch(final String incomingHeaderName) {
    for (String name : headerNames) {
      // A null entry among the extra names never matches, because equalsIgnoreCase(null) is false.
      if (incomingHeaderName.equalsIgnoreCase(name)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Called only for matching headers. The result replaces the incoming header.
   */
  protected abstract HTTPHeader doApply(HTTPHeader incomingHeader);

}
