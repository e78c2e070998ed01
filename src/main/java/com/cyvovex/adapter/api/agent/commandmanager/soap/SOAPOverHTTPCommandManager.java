/*
 * Declares the calls that send a SOAP request over HTTP. Each takes a URL string, a SOAP action
 * and a request payload, and returns one response that has both SOAP and HTTP accessors. Overloads
 * add extra headers, a timeout in seconds, or both.
 */
package com.cyvovex.adapter.api.agent.commandmanager.soap;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.commandmanager.http.HTTPCommandManager;

import java.util.List;

public interface SOAPOverHTTPCommandManager extends HTTPCommandManager {

    public SOAPOverHTTPResponse createAndSendCommand(final String urlString,
            final String soapAction, final String requestPayload);

    public SOAPOverHTTPResponse createAndSendCommand(final String urlString,
            final String soapAction, final String requestPayload, final long timeoutSeconds);

    public SOAPOverHTTPResponse createAndSendCommand(final String urlString,
            final String soapAction, final String requestPayload,
            final List<HTTPHeader> extraHeaders);

    /**
     * Widest form, taking every optional argument the other overloads accept.
     */
    public SOAPOverHTTPResponse createAndSendCommand(final String urlString,
            final String soapAction, final String requestPayload,
            final List<HTTPHeader> extraHeaders, final long timeoutSeconds);

}
