package com.cyvovex.adapter.base.agent.api.base;

/**
* Common base class for all Adapter Command classes.
*/

public abstract class BaseCommand extends BaseData {
    // For subclasses to use
    public BaseCommand() {
        // Request, response and adapter stay null until setData or copyData runs.
        super();
    }

    /**
     * Creates a command that shares the request, response and adapter of the given source.
     */
    public BaseCommand(BaseData source) {
        super(source);
    }


}
