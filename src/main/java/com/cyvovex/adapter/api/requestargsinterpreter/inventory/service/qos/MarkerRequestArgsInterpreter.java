/*
 * Root of the marker interpreters: holds the request arguments and exposes the capabilities name.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.MarkerRequestArguments;

import org.apache.commons.lang.Validate;

public abstract class MarkerRequestArgsInterpreter<RequestArgs extends MarkerRequestArguments> {

    private RequestArgs args;

    protected MarkerRequestArgsInterpreter(RequestArgs args) {
        // Fails fast with IllegalArgumentException, so subclasses can call getArgs without null
        // checks.
        Validate.notNull(args, "args is null");
        this.args = args;
    }

    protected RequestArgs getArgs() {
        return args;
    }

    public String getCapabilitiesName() {
        return args.getCapabilitiesName();
    }
}
