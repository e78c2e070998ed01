/*
 * VT endpoint that takes a second channel string for the STS as well as the VT channel parsed by
 * its parent. It records the supporting line's entity id and type and keeps both channel codecs.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewVTEndpointOnNewSTS extends NewVTEndpointOnSONET {
    protected String facilityEntityId;
    protected String facilityEntityType;
    /**
     * Kept apart from the inherited VT codec: getSTSChannel returns this one and getVTChannel
     * returns the other.
     */
    protected NumericChannelSpecCodec stsChannelSpecCodec;

    protected NewVTEndpointOnNewSTS(SONETNetworkLayerOrRate networkLayerRate, String vtChannel, String stsChannel,
                                    InventoryId supportingSonetLineTTPId) {
        super(networkLayerRate, vtChannel);
        this.facilityEntityId = supportingSonetLineTTPId.getEntityId();
        this.facilityEntityType = supportingSonetLineTTPId.getEntityType();
        // This is parsed last, so a failure in the VT channel or a null supportingSonetLineTTPId
        // surfaces before the STS channel string is read.
        this.stsChannelSpecCodec = new NumericChannelSpecCodec(stsChannel);
    }

    public String getFacilityEntityId() {
        return this.facilityEntityId;
    }

    public NumericChannelSpecCodec getSTSChannel() {
        return this.stsChannelSpecCodec;
    }

}
