/*
 * Rewrites every header, whatever its name, by replacing each literal occurrence of one string
 * with another in its combined value. Subclasses decide both strings on each call.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.shared.util.Trace;

public abstract class AbstractStringReplacingHeaderValueFunction implements HttpHeaderFunction {

  private static final Trace log = new Trace(AbstractStringReplacingHeaderValueFunction.class);

  protected AbstractStringReplacingHeaderValueFunction() {
    super();
  }

  @Override
  public HTTPHeader apply(final HTTPHeader incomingHeader) {
    final String headerValue = incomingHeader.getValuesString();
    // When there is no occurrence, the same instance is returned. Otherwise the header is rebuilt,
    // so for example "old,old" becomes "new,new".
    if (headerValue.contains(getStringToReplace())) {
      final HTTPHeader newHeader = new HTTPHeader(incomingHeader.getName(),
          headerValue.replace(getStringToReplace(), getReplacementString()));

      if (log.isDebugEnabled()) {
        log.debug("Replaced header: " + incomingHeader + " with: " + newHeader);
      }
      return newHeader;
    }

    return incomingHeader;
  }

  /**
   * Both getters are read again on every matching apply, so values taken from shared state reflect
   * that moment.
   */
  protected abstract String getStringToReplace();
  protected abstract String getReplacementString();

}
