/*
 * For deleting control protocol processing from a LAG service, the LAG id is read from the
 * inherited termination point entity id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteControlProtocolProcessingRequestArguments;

public class LAGServiceDeleteControlProtocolProcessingRequestArgsInterpreter
        extends DeleteControlProtocolProcessingRequestArgsInterpreter {

    public LAGServiceDeleteControlProtocolProcessingRequestArgsInterpreter(DeleteControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    public String getLAGEntityId() {
        return getTerminationPointEntityID();
    }
}
