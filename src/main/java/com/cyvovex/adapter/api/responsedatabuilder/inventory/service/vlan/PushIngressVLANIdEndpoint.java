package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

public class PushIngressVLANIdEndpoint extends SwapPushIngressVLANIdEndpoint{
    /**
     * Creates an endpoint with a single VLAN Id tag
     * @param hostData
     * @param tagVLANId
     */
    public PushIngressVLANIdEndpoint(EndpointHostData hostData, VLANFullId tagVLANId, VLANFullId pushVLANId) {
        // The tag Id is passed as the swap Id too, so frames keep their tag and only the push
        // applies.
        super(hostData, tagVLANId, tagVLANId, pushVLANId);
    }
}
