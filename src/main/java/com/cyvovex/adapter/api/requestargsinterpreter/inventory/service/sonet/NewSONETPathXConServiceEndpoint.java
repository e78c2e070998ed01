/*
 * Abstract base of the endpoint classes: it stores the network layer rate given by each subclass
 * constructor and returns it unchanged.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public abstract class NewSONETPathXConServiceEndpoint {
    protected SONETNetworkLayerOrRate rate = null;

    protected NewSONETPathXConServiceEndpoint(SONETNetworkLayerOrRate networkLayerRate) {
        this.rate = networkLayerRate;
    }

    public SONETNetworkLayerOrRate getNetworkLayerRate() {
        return this.rate;
    }

}
