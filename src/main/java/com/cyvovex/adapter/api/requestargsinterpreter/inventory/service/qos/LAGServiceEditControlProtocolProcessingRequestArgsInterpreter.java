/*
 * When editing control protocol processing on a LAG service, the LAG id is the inherited
 * termination point entity id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditControlProtocolProcessingRequestArguments;

public class LAGServiceEditControlProtocolProcessingRequestArgsInterpreter
        extends EditControlProtocolProcessingRequestArgsInterpreter {

    public LAGServiceEditControlProtocolProcessingRequestArgsInterpreter(EditControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    public String getLAGEntityId() {
        return getTerminationPointEntityId();
    }
}
