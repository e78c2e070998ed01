/*
 * Maps the termination point entity id and its code from QoS mapping edit arguments onto
 * facility-named getters.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;

public class EthernetFacilityEditQosMappingRequestArgsInterpreter extends EditQosMappingRequestArgsInterpreter {

    public EthernetFacilityEditQosMappingRequestArgsInterpreter(EditQosMappingRequestArguments args) {
        super(args);
    }

    public String getFacilityEntityId() {
        return getTerminationPointEntityId();
    }

    public String getFacilityEntityIdCode() {
        return getTerminationPointEntityIdCode();
    }
}
