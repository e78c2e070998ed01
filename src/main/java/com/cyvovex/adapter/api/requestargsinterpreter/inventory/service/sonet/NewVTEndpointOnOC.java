/*
 * VT endpoint kind that adds nothing to NewVTEndpointOnSONET; only its class sets it apart in
 * isVTEndpointOnOC.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewVTEndpointOnOC extends NewVTEndpointOnSONET {
    protected NewVTEndpointOnOC(SONETNetworkLayerOrRate networkLayerRate, String vtChannel) {
        super(networkLayerRate, vtChannel);
    }

}
