/*
 * VT endpoint on a DS2 facility with its rate fixed at VT6_RATE. It copies the entity id and type
 * from supportingTTPId and takes no channel.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class NewVTEndpointOnDS2 extends NewVTEndpoint {
    protected String facilityEntityId;
    protected String facilityEntityType;

    /**
     * A null supportingTTPId throws NullPointerException after the rate is set.
     */
    protected NewVTEndpointOnDS2(InventoryId supportingTTPId) {
        super(SONETNetworkLayerOrRate.VT6_RATE);
        this.facilityEntityId = supportingTTPId.getEntityId();
        this.facilityEntityType = supportingTTPId.getEntityType();
    }

    public String getFacilityEntityId() {
        return this.facilityEntityId;
    }

}
