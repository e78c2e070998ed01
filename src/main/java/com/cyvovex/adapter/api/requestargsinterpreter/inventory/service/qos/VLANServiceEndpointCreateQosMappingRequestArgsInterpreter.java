package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;

/**
 * Interpreter for the creation of a QoS mapping on a VLAN service endpoint (CTP).
 * Built from a (NewQosMappingRequestArguments) as part of a new VLAN service endpoint, both ids are null.
 */
public class VLANServiceEndpointCreateQosMappingRequestArgsInterpreter extends CreateQosMappingRequestArgsInterpreter {

    public VLANServiceEndpointCreateQosMappingRequestArgsInterpreter(CreateQosMappingRequestArguments args) {
        super(args);
    }

    /**
     * Use this constructor for a mapping created with a new endpoint. The getters below then
     * return null for both ids.
     */
    public VLANServiceEndpointCreateQosMappingRequestArgsInterpreter(NewQosMappingRequestArguments args) {
        super(args);
    }

    /**
     * Renames of the inherited ids, returned unchanged.
     */
    public String getServiceEndpointEntityId() {
        return getEntityId();
    }

    public String getServiceEndpointEntityIdCode() {
        return getEntityIdCode();
    }

    public String getVLANXConEntityId() {
        return getXConEntityId();
    }
}
