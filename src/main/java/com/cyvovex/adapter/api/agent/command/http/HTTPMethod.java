package com.cyvovex.adapter.api.agent.command.http;

/**
 * <p>
 * This is an enum of standard HTTP Methods.
 * </p>
 * 
 */
public enum HTTPMethod {
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering changes both.
     */
    OPTIONS, GET, HEAD, POST, PUT, DELETE, TRACE, CONNECT
}
