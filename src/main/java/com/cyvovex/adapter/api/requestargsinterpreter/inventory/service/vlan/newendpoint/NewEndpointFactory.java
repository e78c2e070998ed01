/*
 * Static builders for NewVLANServiceEndpoint, one for each OperationType. Each builder sets the
 * interface entity id, only the VLAN fields its operation uses (the rest stay null), and the type.
 * It then converts the control protocol and QoS argument lists through the endpoint's setters.
 * Sharing the endpoint's package lets them write its protected fields directly. The three builders
 * that push reject a push direction of BOTH.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;

import java.util.List;

/**
 * Holds only static methods. NewVLANServiceEndpoint's constructor is protected, and this
 * same-package class can call it.
 */
public class NewEndpointFactory {
    /* not restricting creation of VLANServiceEndpoints, but adding builder aids */
    public static NewVLANServiceEndpoint buildSingleTag(String interfaceEntityId, VLANChannelSpecCodec tagVLANId, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        // Single tag sets only the outer tag, so getTagVLANId and getOuterTagVLANId both return
        // tagVLANId. The inner tag stays null and both directions keep their BOTH default.
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.outerTagVLANId = tagVLANId;
        ep.type = OperationType.TAG;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }

    /**
     * Single swap stores the tag as the outer tag and the replacement as the outer swap.
     * swapDirection is stored as given, BOTH included, while pushDirection keeps its BOTH default.
     */
    public static NewVLANServiceEndpoint buildSingleSwap(String interfaceEntityId, VLANChannelSpecCodec tagVLANId, VLANChannelSpecCodec swapVLANId, OperationDirection swapDirection, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.outerTagVLANId = tagVLANId;
        ep.outerSwapVLANId = swapVLANId;
        ep.type = OperationType.SWAP;
        ep.swapDirection = swapDirection;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }

    /**
     * Push stores tagVLANId as the outer tag and pushVLANId as the outer push. If the direction
     * check throws, the partly filled endpoint is simply dropped.
     */
    public static NewVLANServiceEndpoint buildSinglePush(String interfaceEntityId, VLANChannelSpecCodec tagVLANId, VLANChannelSpecCodec pushVLANId, OperationDirection pushDirection, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.outerTagVLANId = tagVLANId;
        ep.outerPushVLANId = pushVLANId;
        // A push must name INGRESS or EGRESS; BOTH raises IllegalArgumentException. A null
        // direction is not equal to BOTH and is stored as null.
        if (pushDirection == OperationDirection.BOTH) {
            throw new IllegalArgumentException("Push direction cannot be BOTH");
        }
        ep.type = OperationType.PUSH;
        ep.pushDirection = pushDirection;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }

    /**
     * Dual tag is the only builder that sets innerTagVLANId. The edit interpreter compares that
     * field, as well as the outer tag, with supporting xcon channels.
     */
    public static NewVLANServiceEndpoint buildDualTag(String interfaceEntityId, VLANChannelSpecCodec innerTagVLANId, VLANChannelSpecCodec outerTagVLANId, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.innerTagVLANId = innerTagVLANId;
        ep.outerTagVLANId = outerTagVLANId;
        ep.type = OperationType.DUAL_TAG;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }

    /**
     * Dual swap takes four VLAN values, pairing each inner and outer tag with its swap; one
     * swapDirection covers both pairs.
     */
    public static NewVLANServiceEndpoint buildDualSwap(String interfaceEntityId, VLANChannelSpecCodec innerTagVLANId, VLANChannelSpecCodec innerSwapVLANId, VLANChannelSpecCodec outerTagVLANId, VLANChannelSpecCodec outerSwapVLANId, OperationDirection swapDirection, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.innerTagVLANId = innerTagVLANId;
        ep.innerSwapVLANId = innerSwapVLANId;
        ep.outerTagVLANId = outerTagVLANId;
        ep.outerSwapVLANId = outerSwapVLANId;
        ep.type = OperationType.DUAL_SWAP;
        ep.swapDirection = swapDirection;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }

    /**
     * Pushes inner and outer ids onto a single outer tag; the inner tag and both swap fields stay
     * null.
     */
    public static NewVLANServiceEndpoint buildDualPushOnSingleTag(String interfaceEntityId, VLANChannelSpecCodec tagVLANId, VLANChannelSpecCodec innerPushVLANId, VLANChannelSpecCodec outerPushVLANId, OperationDirection pushDirection, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.innerPushVLANId = innerPushVLANId;
        ep.outerPushVLANId = outerPushVLANId;
        ep.outerTagVLANId = tagVLANId;
        // Same BOTH rule as buildSinglePush.
        if (pushDirection == OperationDirection.BOTH) {
            throw new IllegalArgumentException("Push direction cannot be BOTH");
        }
        ep.type = OperationType.DUAL_PUSH;
        ep.pushDirection = pushDirection;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }

    /**
     * Swap then push on one outer tag; pushVLANId comes before swapVLANId in the parameters. Only
     * pushDirection is checked against BOTH, and swapDirection may be any value.
     */
    public static NewVLANServiceEndpoint buildSwapPush(String interfaceEntityId, VLANChannelSpecCodec tagVLANId, VLANChannelSpecCodec pushVLANId, VLANChannelSpecCodec swapVLANId, OperationDirection swapDirection, OperationDirection pushDirection, List<NewQosMappingRequestArguments> qosMappings, List<NewControlProtocolProcessingRequestArguments> cppEntities) {
        NewVLANServiceEndpoint ep = new NewVLANServiceEndpoint();
        ep.interfaceEntityId = interfaceEntityId;
        ep.outerTagVLANId = tagVLANId;
        ep.outerPushVLANId = pushVLANId;
        ep.outerSwapVLANId = swapVLANId;
        if (pushDirection == OperationDirection.BOTH) {
            throw new IllegalArgumentException("Push direction cannot be BOTH");
        }
        ep.type = OperationType.SWAP_PUSH;
        ep.swapDirection = swapDirection;
        ep.pushDirection = pushDirection;
        ep.setControlProtocolProcessings(cppEntities);
        ep.setQosMappings(qosMappings);
        return ep;
    }
}
