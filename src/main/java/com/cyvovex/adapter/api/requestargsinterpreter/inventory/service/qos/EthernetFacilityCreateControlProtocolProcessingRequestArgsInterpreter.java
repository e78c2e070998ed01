/*
 * Gives the inherited create-request entity id and code facility-specific names for Ethernet
 * facility callers, adding no logic of its own.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateControlProtocolProcessingRequestArguments;

public class EthernetFacilityCreateControlProtocolProcessingRequestArgsInterpreter
        extends CreateControlProtocolProcessingRequestArgsInterpreter {

    public EthernetFacilityCreateControlProtocolProcessingRequestArgsInterpreter(CreateControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    /**
     * Both getters delegate directly, so their results match getEntityId and getEntityIdCode
     * exactly.
     */
    public String getFacilityEntityId() {
        return getEntityId();
    }

    public String getFacilityEntityIdCode() {
        return getEntityIdCode();
    }
}
