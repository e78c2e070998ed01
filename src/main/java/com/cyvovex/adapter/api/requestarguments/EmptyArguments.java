package com.cyvovex.adapter.api.requestarguments;

/**
 * Arguments of a request that takes no arguments.
 */
public class EmptyArguments extends RequestArguments {

    private static final long serialVersionUID = 1L;

    /**
     * Public no-argument constructor, which implementations must have so they can be created empty
     * and filled from their map.
     */
    public EmptyArguments() {
    }
}
