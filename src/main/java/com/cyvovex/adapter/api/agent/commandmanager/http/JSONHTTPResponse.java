package com.cyvovex.adapter.api.agent.commandmanager.http;

/**
 * Response of a JSON command sent through a {@link JSONHTTPCommandManager}.
 */
public interface JSONHTTPResponse extends HTTPResponse {

    /**
     * @return the request payload as it may be logged
     */
    public String getLoggedRequestPayload();

}
