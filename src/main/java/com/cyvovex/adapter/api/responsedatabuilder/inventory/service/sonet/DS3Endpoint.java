/*
 * Describes a DS3 termination as an Endpoint whose channel is a plain numeric codec rather than a
 * SONET VT one. The constructor wraps the entity, port and facility ids with the DS3 type, and the
 * getters read them back.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;

public class DS3Endpoint extends Endpoint {

    protected static final String DS3_ENTITY_TYPE = "DS3";

    /**
     * Numeric channel 1, shared by every DS3Endpoint; unlike DS1, DS2 and E1, no VT rate is
     * involved here.
     */
    protected static final NumericChannelSpecCodec CHANNEL_ONE = new NumericChannelSpecCodec(1);

    public DS3Endpoint(String entityId, String facEntityId, String portEntityId) {
        super(new InventoryId(entityId, DS3_ENTITY_TYPE),
                new InventoryMinimalId(MOType.PORT, portEntityId),
                CHANNEL_ONE,
                new InventoryMinimalId(MOType.TTP, facEntityId, DS3_ENTITY_TYPE));
    }

    protected String getPortEntityId() { return getParentEntityId(); }
    protected String getFacEntityId() { return getSupportingTTPMinimalId().getEntityId(); }

    protected String getMinimalEntityType() { return DS3_ENTITY_TYPE; }
}
