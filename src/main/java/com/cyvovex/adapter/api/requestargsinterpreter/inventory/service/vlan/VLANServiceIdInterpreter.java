/*
 * Gives VLAN services their own id type: a ServiceIdInterpreter subclass that adds no state and
 * passes the inventory id straight to its parent.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ServiceIdInterpreter;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

public class VLANServiceIdInterpreter extends ServiceIdInterpreter {
    private static final long serialVersionUID = 1L;
    public VLANServiceIdInterpreter(InventoryId serviceId) {
        super(serviceId);
    }
}
