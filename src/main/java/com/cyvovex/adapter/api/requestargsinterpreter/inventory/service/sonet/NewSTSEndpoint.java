/*
 * Abstract base for STS endpoints on a supporting facility. Besides the rate, it copies the entity
 * id and type out of supportingTTPId during construction.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public abstract class NewSTSEndpoint extends NewSONETPathXConServiceEndpoint {
    protected String facilityEntityId;
    protected String facilityEntityType;

    /**
     * A null supportingTTPId fails here with NullPointerException after the rate has already been
     * stored by the base class.
     */
    protected NewSTSEndpoint(SONETNetworkLayerOrRate networkLayerRate, InventoryId supportingTTPId) {
        super(networkLayerRate);
        this.facilityEntityId = supportingTTPId.getEntityId();
        this.facilityEntityType = supportingTTPId.getEntityType();
    }

    public String getFacilityEntityId() {
        return this.facilityEntityId;
    }

}
