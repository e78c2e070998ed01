/*
 * Describes one VLAN service endpoint to be created: the Ethernet interface id, up to six VLAN ids
 * split into inner and outer tag, swap and push, plus the operation type, swap and push
 * directions, and QoS and control protocol entries. NewEndpointFactory fills the fields. The plain
 * tag, swap and push getters return the outer values, and the outer-prefixed getters delegate to
 * them. The two entry lists start empty, and the protected setters only append to them.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;

import java.util.ArrayList;
import java.util.List;

public class NewVLANServiceEndpoint {
    protected String interfaceEntityId = null;
    protected VLANChannelSpecCodec innerTagVLANId = null;
    protected VLANChannelSpecCodec innerSwapVLANId = null;
    protected VLANChannelSpecCodec innerPushVLANId = null;
    protected VLANChannelSpecCodec outerTagVLANId = null;
    protected VLANChannelSpecCodec outerSwapVLANId = null;
    protected VLANChannelSpecCodec outerPushVLANId = null;
    /**
     * Defaults: an instance is a TAG with both directions BOTH until a builder overrides them. A
     * builder that sets no direction leaves BOTH in place.
     */
    protected OperationType type = OperationType.TAG;
    protected OperationDirection swapDirection = OperationDirection.BOTH;
    protected OperationDirection pushDirection = OperationDirection.BOTH;
    /**
     * Lists start empty rather than null, so callers can iterate them even when no arguments were
     * given.
     */
    protected List<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter> qosMappings = new ArrayList<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter>();
    protected List<VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter> cppEntities = new ArrayList<VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter>();
    /**
     * Protected, so only same-package code such as NewEndpointFactory, or subclasses, can create
     * instances.
     */
    protected NewVLANServiceEndpoint() {
        super();
    }

    public OperationType getOperationType() {
        return type;
    }

    public String getEthernetInterfaceEntityId() {
        return interfaceEntityId;
    }

    public VLANChannelSpecCodec getTagVLANId() {
        return outerTagVLANId;
    }

    /**
     * Outer-prefixed getters are aliases; both names read the same outer field.
     */
    public VLANChannelSpecCodec getOuterTagVLANId() {
        return getTagVLANId();
    }

    public VLANChannelSpecCodec getInnerTagVLANId() {
        return innerTagVLANId;
    }

    public VLANChannelSpecCodec getSwapVLANId() {
        return outerSwapVLANId;
    }

    public VLANChannelSpecCodec getOuterSwapVLANId() {
        return getSwapVLANId();
    }

    public VLANChannelSpecCodec getInnerSwapVLANId() {
        return innerSwapVLANId;
    }

    public VLANChannelSpecCodec getPushVLANId() {
        return outerPushVLANId;
    }

    public VLANChannelSpecCodec getOuterPushVLANId() {
        return getPushVLANId();
    }

    public VLANChannelSpecCodec getInnerPushVLANId() {
        return innerPushVLANId;
    }

    public OperationDirection getSwapDirection() {
        return swapDirection;
    }

    public OperationDirection getPushDirection() {
        return pushDirection;
    }

    public List<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter> getQosMappings() {
        return qosMappings;
    }

    public List<VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter> getControlProtocolProcessings() {
        return cppEntities;
    }

    /**
     * Wraps each QoS argument in its own interpreter and appends it. A null list leaves the list
     * unchanged, and a second call appends a second batch.
     */
    protected void setQosMappings(List<NewQosMappingRequestArguments> args) {
        if (args == null) {
            return;
        }
        for (NewQosMappingRequestArguments qm : args) {
            qosMappings.add(new VLANServiceEndpointCreateQosMappingRequestArgsInterpreter(qm));
        }
    }

    /**
     * Same pattern as setQosMappings, for control protocol processing arguments.
     */
    protected void setControlProtocolProcessings(List<NewControlProtocolProcessingRequestArguments> args) {
        if (args == null) {
            return;
        }
        for (NewControlProtocolProcessingRequestArguments cpp : args) {
            cppEntities.add(new VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter(cpp));
        }
    }
}
