/*
 * VT endpoint on a DS1 facility with its rate fixed at VT1_5_RATE. It copies the entity id and
 * type from supportingTTPId and takes no channel.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewVTEndpointOnDS1 extends NewVTEndpoint {
    protected String facilityEntityId;
    protected String facilityEntityType;

    /**
     * A null supportingTTPId throws NullPointerException after the rate is set.
     */
    protected NewVTEndpointOnDS1(InventoryId supportingTTPId) {
        super(SONETNetworkLayerOrRate.VT1_5_RATE);
        this.facilityEntityId = supportingTTPId.getEntityId();
        this.facilityEntityType = supportingTTPId.getEntityType();
    }

    public String getFacilityEntityId() {
        return this.facilityEntityId;
    }

}
