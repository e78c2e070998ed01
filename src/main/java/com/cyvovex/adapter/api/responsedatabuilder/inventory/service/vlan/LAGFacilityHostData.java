/*
 * LAG host. The LAG entity id serves as the interface entity id, the TTP type is ETH-LAG, and the
 * parent is the managed element itself rather than a port.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class LAGFacilityHostData extends EndpointHostData {

    public LAGFacilityHostData(final String lagEntityId) {
        super(lagEntityId);
    }

    @Override
    protected InventoryMinimalId getId() {
        return new InventoryMinimalId(MOType.TTP, interfaceEntityId, "ETH-LAG");
    }

    @Override
    protected InventoryMinimalId getParentId() {
        return InventoryMinimalId.MANAGED_ELEMENT_ID;
    }
}
