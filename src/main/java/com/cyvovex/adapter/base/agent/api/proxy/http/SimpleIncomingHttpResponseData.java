/*
 * Incoming HTTP response data that takes all its behaviour from AbstractSimpleHttpResponseData.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;

public class SimpleIncomingHttpResponseData extends AbstractSimpleHttpResponseData implements IncomingHttpResponseData {

}
