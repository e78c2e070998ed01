/*
 * Base for protection group member responses: it wraps the member id in a full id of type
 * PROTECTION_GROUP_MEMBER and hands that id, the parent id and the traffic termination entity id
 * to InventoryResponseData.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class TrafficPGMResponseData extends InventoryResponseData {
    public TrafficPGMResponseData() {
        super();
    }

    public TrafficPGMResponseData(InventoryId pgmId,
            InventoryMinimalId parentId,
            String trafficTerminationManagedEntityId) {
        super(new InventoryFullId(MOType.PROTECTION_GROUP_MEMBER, pgmId), parentId, trafficTerminationManagedEntityId);
    }

    @Deprecated
    public TrafficPGMResponseData(InventoryId pgmId,
            InventoryMinimalId parentId,
            String trafficTerminationManagedEntityId,
            String userLabel) {
        // Delegates first so the id and parent are in place before the label is stored.
        this(pgmId, parentId, trafficTerminationManagedEntityId);
        setUserLabel(userLabel);
    }
}
