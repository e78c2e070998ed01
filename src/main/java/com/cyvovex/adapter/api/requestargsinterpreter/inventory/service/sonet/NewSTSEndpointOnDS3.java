/*
 * STS endpoint on a DS3 facility. Its rate is fixed at STS1_RATE, so callers pass only the
 * supporting id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewSTSEndpointOnDS3 extends NewSTSEndpoint {
    protected NumericChannelSpecCodec channelSpecCodec = null;

    /**
     * Unlike the SONET STS kinds, this constructor takes no channel string.
     */
    protected NewSTSEndpointOnDS3(InventoryId supportingTTPId) {
        super(SONETNetworkLayerOrRate.STS1_RATE, supportingTTPId);
    }

}
