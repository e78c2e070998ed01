/*
 * Abstract host of a VLAN endpoint. It holds the interface entity id and lets subclasses supply
 * the host's TTP id (getId) and its container's id (getParentId), which the endpoint builders use
 * as parents.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

public abstract class EndpointHostData {

    protected String interfaceEntityId;

    public EndpointHostData(final String interfaceEntityId) {
        this.interfaceEntityId = interfaceEntityId;
    }

    public String getInterfaceEntityId() {
        return interfaceEntityId;
    }

    protected abstract InventoryMinimalId getId();

    protected abstract InventoryMinimalId getParentId();
}
