/*
 * VT endpoint on an existing STS path, identified by the entity id and type taken from
 * supportingSonetPathTTPId.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import org.apache.commons.lang.Validate;

public class NewVTEndpointOnExistingSTS extends NewVTEndpointOnSONET {
    protected String stsEntityId;
    protected String stsEntityType;

    protected NewVTEndpointOnExistingSTS(SONETNetworkLayerOrRate networkLayerRate, String vtChannel,
                                         InventoryId supportingSonetPathTTPId) {
        super(networkLayerRate, vtChannel);
        // This runs after the superclass has parsed vtChannel, so a bad channel string fails
        // first. A rate that is not low order is then rejected with IllegalArgumentException,
        // before the STS id is read.
        Validate.isTrue(networkLayerRate.isLowOrderRate(), "Is not low order rate " + networkLayerRate);
        this.stsEntityId = supportingSonetPathTTPId.getEntityId();
        this.stsEntityType = supportingSonetPathTTPId.getEntityType();
    }

    public String getSTSEntityId() {
        return this.stsEntityId;
    }

}
