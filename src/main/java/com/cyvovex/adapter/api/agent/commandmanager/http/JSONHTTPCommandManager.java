package com.cyvovex.adapter.api.agent.commandmanager.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;

import java.util.List;

/**
 * Command manager for sending JSON requests to a device over HTTP.
 */
public interface JSONHTTPCommandManager extends HTTPCommandManager {

    /**
     * @param method the HTTP method
     * @param url the request URL
     * @param headers the request headers
     * @param payload the object to send as JSON, or null for no payload
     * @param loggedPayload the payload as it may be logged, or null
     * @param timeoutSeconds the timeout in seconds, or null for the default timeout
     */
    public JSONHTTPResponse sendJSONCommand(final HTTPMethod method, final String url, final List<HTTPHeader> headers,
            final Object payload, final String loggedPayload, final Long timeoutSeconds);

}
