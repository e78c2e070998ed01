package com.cyvovex.adapter.api.agent.commandmanager.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;

import java.util.List;

/**
 * Command manager for sending arbitrary HTTP requests to a device.
 */
public interface GenericHTTPCommandManager extends HTTPCommandManager {

    /**
     * @param method the HTTP method
     * @param uri the request URI
     * @param headers the request headers
     * @param content the request body, or null
     * @param loggedContent the request body as it may be logged, or null
     * @param timeoutMillis the timeout in milliseconds, or null for the default timeout
     */
    public HTTPResponse sendCommand(final HTTPMethod method, final String uri, final List<HTTPHeader> headers,
            final byte[] content, final String loggedContent, final Long timeoutMillis);

}
