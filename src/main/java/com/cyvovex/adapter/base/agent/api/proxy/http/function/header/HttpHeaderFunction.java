/*
 * Maps one header to a new header, the same header, or null.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

public interface HttpHeaderFunction {

  HTTPHeader apply(final HTTPHeader incomingHeader);

}
