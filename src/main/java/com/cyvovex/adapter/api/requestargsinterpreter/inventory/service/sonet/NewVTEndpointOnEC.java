/*
 * VT endpoint kind that adds nothing to NewVTEndpointOnSONET; only its class sets it apart in
 * isVTEndpointOnEC.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewVTEndpointOnEC extends NewVTEndpointOnSONET {
    protected NewVTEndpointOnEC(SONETNetworkLayerOrRate networkLayerRate, String vtChannel) {
        super(networkLayerRate, vtChannel);
    }

}
