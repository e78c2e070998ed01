/*
 * Outgoing HTTP response data that takes all its behaviour from AbstractSimpleHttpResponseData.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpResponseData;

public class SimpleOutgoingHttpResponseData extends AbstractSimpleHttpResponseData implements OutgoingHttpResponseData {

}
