/*
 * Create-side interpreter for control protocol processing on a LAG service, exposing the inherited
 * entity id as the LAG id; no id code getter is offered.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;

public class LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter
        extends CreateControlProtocolProcessingRequestArgsInterpreter {

    public LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter(CreateControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    /**
     * The second constructor accepts the new-request argument type, so both request forms reach
     * the same parent logic.
     */
    public LAGServiceCreateControlProtocolProcessingRequestArgsInterpreter(NewControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    public String getLAGEntityId() {
        return getEntityId();
    }
}
