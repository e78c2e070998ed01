/*
 * Describes a SONET termination whose parent and supporting TTP are both the facility id typed
 * LINE, with an STS channel as the base channel. A second constructor also records a VT channel,
 * and isLowOrder reports whether one was given, so high-order and low-order endpoints share one
 * class.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;

public class SONETEndpoint extends Endpoint {
    protected static final String SONET_ENTITY_TYPE = "SONET";

    /**
     * Stays null when the three-argument constructor is used.
     */
    private SONET_VTChannelSpecCodec vtChannelSpecCodec = null;
    
    public SONETEndpoint(String entityId, String facEntityId, NumericChannelSpecCodec stsChannel) {
        super(new InventoryId(entityId, SONET_ENTITY_TYPE),
                new InventoryMinimalId(MOType.TTP, facEntityId, "LINE"),
                stsChannel,
                new InventoryMinimalId(MOType.TTP, facEntityId, "LINE"));
    }

    public SONETEndpoint(String entityId, String facEntityId,  NumericChannelSpecCodec stsChannel, SONET_VTChannelSpecCodec vtChannel) {
        super(new InventoryId(entityId, SONET_ENTITY_TYPE),
                new InventoryMinimalId(MOType.TTP, facEntityId, "LINE"),
                stsChannel,
                new InventoryMinimalId(MOType.TTP, facEntityId, "LINE"));
        // Passing null here gives the same endpoint as the shorter constructor, and isLowOrder
        // then returns false.
        this.vtChannelSpecCodec = vtChannel;
    }
    /**
     * Get the vt channel spec, this may be null
     */
    public SONET_VTChannelSpecCodec getVTChannel() {
    	return this.vtChannelSpecCodec; 
    }
    
    /**
     * Return if this is a low order sonet
     */
    public boolean isLowOrder() {
    	return this.vtChannelSpecCodec != null;
    }

    protected String getFacilityEntityId() {
        // The parent id was built from facEntityId, so this returns the facility id without
        // touching the supporting TTP.
        return getParentEntityId();
    }

    protected String getMinimalEntityType() { return SONET_ENTITY_TYPE; }
}
