/*
 * Ethernet port host. Its TTP id is the interface entity id with type ETH, and its parent is the
 * PORT object for the port entity id, so endpoints built on it hang under that port.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class EthernetFacilityHostData extends EndpointHostData {

    protected String portEntityId;

    public EthernetFacilityHostData(final String portEntityId, final String interfaceEntityId) {
        super(interfaceEntityId);
        this.portEntityId = portEntityId;
    }

    public String getPortEntityId() {
        return portEntityId;
    }

    @Override
    protected InventoryMinimalId getId() {
        return new InventoryMinimalId(MOType.TTP, interfaceEntityId, "ETH");
    }

    @Override
    protected InventoryMinimalId getParentId() {
        return new InventoryMinimalId(MOType.PORT, portEntityId);
    }
}
