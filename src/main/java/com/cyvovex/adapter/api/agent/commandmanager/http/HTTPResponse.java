package com.cyvovex.adapter.api.agent.commandmanager.http;

/**
 * Response of a command sent to a device over HTTP.
 */
public interface HTTPResponse {

    public boolean isCommandSuccessful();

    /**
     * @return the HTTP status code, or null if no response was received
     */
    public Integer getHTTPStatusCode();

    /**
     * Read this together with getHTTPStatusCode(), which returns null rather than a code when no
     * response arrived.
     */
    public String getHTTPStatusMessage();

}
