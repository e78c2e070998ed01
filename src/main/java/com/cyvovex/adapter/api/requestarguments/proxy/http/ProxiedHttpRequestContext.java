/*
 * Declares no methods, so it carries meaning only as a type.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

public interface ProxiedHttpRequestContext {
}
