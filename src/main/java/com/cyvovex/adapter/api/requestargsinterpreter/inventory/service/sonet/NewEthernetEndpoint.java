/*
 * Holds an Ethernet-side endpoint. The rate goes to the base class, the entity id and type are
 * copied from supportingTTPId, and the channel string is parsed into one of two codecs depending
 * on its shape.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.VtChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewEthernetEndpoint extends NewSONETPathXConServiceEndpoint {
    protected String facilityEntityId;
    protected String facilityEntityType;
    /**
     * Set only when the channel does not split into three parts; otherwise it stays null and
     * threePartsChannel holds the parsed value.
     */
    protected NumericChannelSpecCodec channel;
    protected VtChannelSpecCodec threePartsChannel;

    protected NewEthernetEndpoint(SONETNetworkLayerOrRate networkLayerRate, InventoryId supportingTTPId, String channel) {
        super(networkLayerRate);
        this.facilityEntityId = supportingTTPId.getEntityId();
        this.facilityEntityType = supportingTTPId.getEntityType();
        
        // A channel with three "/"-separated parts is a VT channel, anything else is numeric
        String[] parts = channel.split("/");
        // split drops trailing empty strings, so "1/2/3" gives three parts and takes this branch,
        // while "1/2/" gives two and goes to the numeric codec.
        if(parts.length == 3) {
        	this.threePartsChannel = new VtChannelSpecCodec(channel);
        } else {
        	this.channel = new NumericChannelSpecCodec(channel);
        }

    }

    public String getFacilityEntityId() {
        return this.facilityEntityId;
    }

    public NumericChannelSpecCodec getChannel() {
        return this.channel;
    }
    
    public VtChannelSpecCodec get3PartNumberChannel() {
    	return this.threePartsChannel;
    }

}
