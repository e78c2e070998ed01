/*
 * Reports the termination point entity id of QoS mapping delete arguments as the LAG id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;

public class LAGServiceDeleteQosMappingRequestArgsInterpreter extends DeleteQosMappingRequestArgsInterpreter {

    public LAGServiceDeleteQosMappingRequestArgsInterpreter(DeleteQosMappingRequestArguments args) {
        super(args);
    }

    public String getLAGEntityId() {
        return getTerminationPointEntityID();
    }
}
