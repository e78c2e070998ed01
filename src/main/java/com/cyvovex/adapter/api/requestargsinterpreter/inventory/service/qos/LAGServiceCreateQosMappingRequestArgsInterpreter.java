/*
 * Accepts either create or new QoS mapping arguments and exposes the inherited entity id as the
 * LAG id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;

public class LAGServiceCreateQosMappingRequestArgsInterpreter extends CreateQosMappingRequestArgsInterpreter {

    public LAGServiceCreateQosMappingRequestArgsInterpreter(CreateQosMappingRequestArguments args) {
        super(args);
    }

    public LAGServiceCreateQosMappingRequestArgsInterpreter(NewQosMappingRequestArguments args) {
        super(args);
    }

    /**
     * Unlike the facility variant, no id code getter is exposed.
     */
    public String getLAGEntityId() {
        return getEntityId();
    }
}
