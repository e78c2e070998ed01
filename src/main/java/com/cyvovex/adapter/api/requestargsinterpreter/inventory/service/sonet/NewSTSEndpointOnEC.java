/*
 * Adds no state or behavior to NewSTSEndpointOnSONET. Only its class sets it apart, and the
 * interpreter's isSTSEndpointOnEC test relies on that class.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewSTSEndpointOnEC extends NewSTSEndpointOnSONET {
    protected NewSTSEndpointOnEC(SONETNetworkLayerOrRate networkLayerRate, InventoryId supportingTTPId, String stsChannel) {
        super(networkLayerRate, supportingTTPId, stsChannel);
    }

}
