/*
 * Describes a DS1 termination as an Endpoint. The constructor turns three entity ids into a
 * DS1-typed inventory id, a port parent id and a DS1-typed TTP supporting id, and always uses the
 * same VT1_5_RATE channel. The getters read the port and facility ids back out of those stored
 * ids.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;

public class DS1Endpoint extends Endpoint {

    protected static final String DS1_ENTITY_TYPE = "DS1";

    /**
     * Built once and passed to every DS1Endpoint, so all DS1 endpoints start on the same channel,
     * made from VT1_5_RATE with the arguments 1 and 1.
     */
    protected static final SONET_VTChannelSpecCodec CHANNEL_ONE =
            new SONET_VTChannelSpecCodec(SONETNetworkLayerOrRate.VT1_5_RATE, 1, 1);

    public DS1Endpoint(String entityId, String facEntityId, String portEntityId) {
        super(new InventoryId(entityId, DS1_ENTITY_TYPE),
                new InventoryMinimalId(MOType.PORT, portEntityId),
                CHANNEL_ONE,
                new InventoryMinimalId(MOType.TTP, facEntityId, DS1_ENTITY_TYPE));
    }

    protected String getPortEntityId() { return getParentEntityId(); }
    protected String getFacEntityId() { return getSupportingTTPMinimalId().getEntityId(); }

    protected String getMinimalEntityType() { return DS1_ENTITY_TYPE; }
}
