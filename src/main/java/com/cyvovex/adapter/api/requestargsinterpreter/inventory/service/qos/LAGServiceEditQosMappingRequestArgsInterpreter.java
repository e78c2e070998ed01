/*
 * Exposes the termination point entity id of QoS mapping edit arguments under a LAG-specific name.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;

public class LAGServiceEditQosMappingRequestArgsInterpreter extends EditQosMappingRequestArgsInterpreter {

    public LAGServiceEditQosMappingRequestArgsInterpreter(EditQosMappingRequestArguments args) {
        super(args);
    }

    public String getLAGEntityId() {
        return getTerminationPointEntityId();
    }
}
