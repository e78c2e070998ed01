/*
 * Abstract base for VT endpoints that carry a VT channel string. The constructor parses the string
 * into a SONET_VTChannelSpecCodec, which every subclass exposes through getVTChannel.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;

public abstract class NewVTEndpointOnSONET extends NewVTEndpoint {
    protected SONET_VTChannelSpecCodec vtChannelSpecCodec = null;

    protected NewVTEndpointOnSONET(SONETNetworkLayerOrRate networkLayerRate, String vtChannel) {
        super(networkLayerRate);
        // Subclass constructors call this first, so this parse happens before any of their own
        // argument handling.
        this.vtChannelSpecCodec = new SONET_VTChannelSpecCodec(vtChannel);
    }

    public SONET_VTChannelSpecCodec getVTChannel() {
        return this.vtChannelSpecCodec;
    }

}
