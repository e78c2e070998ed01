/*
 * Abstract base for VT endpoints; it adds nothing to the root class beyond narrowing the type
 * hierarchy.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public abstract class NewVTEndpoint extends NewSONETPathXConServiceEndpoint {

    protected NewVTEndpoint(SONETNetworkLayerOrRate networkLayerRate) {
        super(networkLayerRate);
    }

}
