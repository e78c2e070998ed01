/*
 * Concrete STS endpoint that parses its STS channel string into a NumericChannelSpecCodec after
 * the base class records the rate and facility; getChannel returns that codec.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewSTSEndpointOnSONET extends NewSTSEndpoint {
    protected NumericChannelSpecCodec channelSpecCodec = null;

    protected NewSTSEndpointOnSONET(SONETNetworkLayerOrRate networkLayerRate, InventoryId supportingTTPId, String stsChannel) {
        super(networkLayerRate, supportingTTPId);
        // This runs after the superclass constructor, so a null supportingTTPId fails before the
        // channel string is read.
        this.channelSpecCodec = new NumericChannelSpecCodec(stsChannel);
    }

    public NumericChannelSpecCodec getChannel() {
        return this.channelSpecCodec;
    }

}
