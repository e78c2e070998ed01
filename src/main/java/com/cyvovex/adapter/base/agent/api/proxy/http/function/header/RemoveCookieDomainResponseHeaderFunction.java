/*
 * Removes the Domain attribute from Set-Cookie header values. Matching is inherited and ignores
 * case, and other headers pass through untouched.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

/**
 * Removes the Domain attribute from the Set-Cookie header of <strong>{@code Response}</strong>
 * messages. All other attributes are unchanged.
 */
public class RemoveCookieDomainResponseHeaderFunction extends AbstractHttpHeaderFunction {

  private static final String SET_COOKIE = "Set-Cookie";

  private static final RemoveCookieDomainResponseHeaderFunction INSTANCE = new RemoveCookieDomainResponseHeaderFunction();

  public static final RemoveCookieDomainResponseHeaderFunction get() {
    return INSTANCE;
  }

  private RemoveCookieDomainResponseHeaderFunction() {
    super(SET_COOKIE);
  }

  @Override
  protected HTTPHeader doApply(final HTTPHeader incomingHeader) {
    // The header is rebuilt from the combined value string as a single value.
    return new HTTPHeader(incomingHeader.getName(), modifyCookieValue(incomingHeader.getValuesString()));
  }

  private String modifyCookieValue(final String value) {
    // The match needs a leading space. "id=1; Domain=host; Path=/" becomes "id=1; Path=/", and
    // "id=1; Domain=host" becomes "id=1;". "id=1;Domain=host" stays unchanged.
    return value.replaceAll("(?i) domain=[^;]+;?", "");
  }

  @Override
  public String toString() {
    return "RemoveCookieDomainResponseHeaderFunction";
  }

}
