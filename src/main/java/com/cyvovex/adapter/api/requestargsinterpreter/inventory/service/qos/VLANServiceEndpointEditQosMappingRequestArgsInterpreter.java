/*
 * Presents an edited QoS mapping's ids in VLAN service terms. No value is changed: each getter
 * returns the inherited termination point or XCon value under a service name.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;

/**
 * Interpreter for the modification of a QoS mapping on a VLAN service endpoint (CTP).
 */
public class VLANServiceEndpointEditQosMappingRequestArgsInterpreter extends EditQosMappingRequestArgsInterpreter {

    public VLANServiceEndpointEditQosMappingRequestArgsInterpreter(EditQosMappingRequestArguments args) {
        super(args);
    }

    /**
     * The service endpoint is the termination point the mapping is on, so its id and id code come
     * straight from those inherited getters.
     */
    public String getServiceEndpointEntityId() {
        return getTerminationPointEntityId();
    }

    public String getServiceEndpointEntityIdCode() {
        return getTerminationPointEntityIdCode();
    }

    public String getVLANXConEntityId() {
        return getXConEntityId();
    }
}
