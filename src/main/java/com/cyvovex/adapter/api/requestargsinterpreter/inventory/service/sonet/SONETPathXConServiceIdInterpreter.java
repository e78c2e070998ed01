/*
 * Reads the rate and cross-connect type of a SONET path cross-connect from the dash-separated
 * entity type of its service id. The rate is the text between the first and second dash, and the
 * type is everything after the second dash. The public getters convert each of these strings to
 * its enum.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ServiceIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class SONETPathXConServiceIdInterpreter extends ServiceIdInterpreter {

    private static final long serialVersionUID = 1L;

    public SONETPathXConServiceIdInterpreter(InventoryId serviceId) {
        super(serviceId);
    }

    public SONETNetworkLayerOrRate getRate() {
        return SONETNetworkLayerOrRate.fromString(getRateStringFromEntityType());
    }

    public XConType getType() {
        return XConType.convertFromString(getTypeStringFromEntityType());
    }

    protected String getRateStringFromEntityType() {
        // For PATHXCON-VT1_5PI-APP the dashes sit at index 8 and 16, so substring(9, 16) yields
        // VT1_5PI; with fewer than two dashes the second search returns -1 and null comes back.
        String entityType = serviceId.getEntityType(); // Entity Type is of format PATHXCON-VT1_5PI-APP
        int firstPos = entityType.indexOf("-");
        int secondPos = entityType.indexOf("-", firstPos + 1);
        if (secondPos < 0)
            return null;
        return entityType.substring(firstPos + 1, secondPos);
    }

    protected String getTypeStringFromEntityType() {
        // Strip out the entity code and pick up the entityType
        InventoryId stripped = EntityCodeUtil.deleteEntityCode(serviceId);

        String entityType = stripped.getEntityType(); // Entity Type is of format PATHXCON-VT1_5PI-APP
        int firstPos = entityType.indexOf("-");
        int secondPos = entityType.indexOf("-", firstPos + 1);
        if (secondPos < 0)
            return null;
        // Keeps everything after the second dash, any further dashes included, so the example
        // yields APP.
        return entityType.substring(secondPos + 1);
    }
}
