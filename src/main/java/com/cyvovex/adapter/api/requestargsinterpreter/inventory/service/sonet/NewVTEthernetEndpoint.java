/*
 * Ethernet endpoint whose channel string is always parsed as a VtChannelSpecCodec, whatever its
 * shape. NewEthernetEndpoint, by contrast, chooses its codec from the number of "/"-separated
 * parts.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.common.VtChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * Not a subclass of NewEthernetEndpoint, so the interpreter's isEthernetEndpoint test is false for
 * it.
 */
public class NewVTEthernetEndpoint extends NewSONETPathXConServiceEndpoint {
    protected String facilityEntityId;
    protected String facilityEntityType;
    protected VtChannelSpecCodec channel;

    protected NewVTEthernetEndpoint(SONETNetworkLayerOrRate networkLayerRate, InventoryId supportingTTPId, String channel) {
        super(networkLayerRate);
        this.facilityEntityId = supportingTTPId.getEntityId();
        this.facilityEntityType = supportingTTPId.getEntityType();
        this.channel = new VtChannelSpecCodec(channel);
    }

    public String getFacilityEntityId() {
        return this.facilityEntityId;
    }

    public VtChannelSpecCodec getChannel() {
        return this.channel;
    }

}
