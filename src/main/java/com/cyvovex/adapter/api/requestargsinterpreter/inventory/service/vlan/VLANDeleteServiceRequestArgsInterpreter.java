/*
 * Reads a delete-service request through the inherited cross-connect interpreter, then wraps the
 * inventory id of the inherited xconId in a VLANServiceIdInterpreter, which getVLANId returns.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;

public class VLANDeleteServiceRequestArgsInterpreter extends XConDeleteServiceRequestArgsInterpreter {
    private static final long serialVersionUID = 1L;
    protected VLANServiceIdInterpreter vlanId;
    public VLANDeleteServiceRequestArgsInterpreter(DeleteXConServiceRequestArguments deletedXConService) {
        super(deletedXConService);
        // Must come after super(...) because it reads the inherited xconId.
        this.vlanId = new VLANServiceIdInterpreter(xconId.getInventoryId());
    }
    public VLANServiceIdInterpreter getVLANId() {
        return vlanId;
    }
}
