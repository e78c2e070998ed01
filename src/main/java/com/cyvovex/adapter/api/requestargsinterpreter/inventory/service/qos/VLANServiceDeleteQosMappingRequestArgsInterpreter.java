/*
 * Presents the generic QoS mapping deletion in VLAN service terms. Each getter returns an
 * inherited value under a new name: the termination point ids become the service endpoint ids, and
 * the XCon id becomes the VLAN XCon id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;

/**
 * Interpreter for the deletion of a QoS mapping on a VLAN service endpoint (CTP).
 */
public class VLANServiceDeleteQosMappingRequestArgsInterpreter extends DeleteQosMappingRequestArgsInterpreter {

    public VLANServiceDeleteQosMappingRequestArgsInterpreter(DeleteQosMappingRequestArguments args) {
        super(args);
    }

    public String getServiceEndpointEntityId() {
        return getTerminationPointEntityID();
    }

    public String getServiceEndpointEntityIdCode() {
        return getTerminationPointEntityIdCode();
    }

    public String getVLANXConEntityId() {
        return getXConEntityId();
    }
}
