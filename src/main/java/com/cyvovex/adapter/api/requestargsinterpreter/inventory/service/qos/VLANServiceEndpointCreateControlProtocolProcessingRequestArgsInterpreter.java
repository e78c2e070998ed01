package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;

/**
 * Interpreter for the creation of a control protocol processing entity on a VLAN service endpoint (CTP).
 * Built from a (NewControlProtocolProcessingRequestArguments) as part of a new VLAN service endpoint, both ids are null.
 */
public class VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter
        extends CreateControlProtocolProcessingRequestArgsInterpreter {

    public VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter(CreateControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    /**
     * Use this constructor when the processing is created together with a new endpoint. Both ids
     * are then null, so the getters below return null.
     */
    public VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter(NewControlProtocolProcessingRequestArguments args) {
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
