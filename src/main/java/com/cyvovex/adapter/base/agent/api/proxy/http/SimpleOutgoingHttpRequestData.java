/*
 * Outgoing HTTP request data that takes all its behaviour from AbstractSimpleHttpRequestData.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpRequestData;

public class SimpleOutgoingHttpRequestData extends AbstractSimpleHttpRequestData implements OutgoingHttpRequestData {

}
