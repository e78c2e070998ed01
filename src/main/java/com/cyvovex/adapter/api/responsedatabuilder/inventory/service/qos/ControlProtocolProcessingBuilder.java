/*
 * Holds one ControlProtocolProcessingResponseData, built in the constructor, and hands it or its
 * entity id back to callers. The caller supplies the entity type and the parent id. Subclasses fix
 * these values: for example, the facility variant appends "ForFacility" to the shared prefix.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

public abstract class ControlProtocolProcessingBuilder extends QosBuilder
{
    /**
     * Subclasses append a suffix to this prefix to form their entity type, as
     * FACILITY_CPP_ENTITY_TYPE does.
     */
    public static final String CPP_ENTITY_TYPE_PREFIX = "ControlProtocolProcessing";

    private ControlProtocolProcessingResponseData cpp = null;

    protected ControlProtocolProcessingBuilder(final String entityId, final String entityType,
        final InventoryMinimalId parentId, final String instanceId, final String userLabel, final String protocol,
        final ControlProtocolProcessingType action, final boolean canModify, final boolean canDelete,
        final String capabilitiesName)
    {
        // Unlike the bandwidth profile, the entity type and instance id come from the caller
        // instead of being fixed here.
        this.cpp = new ControlProtocolProcessingResponseData(new InventoryId(entityId, entityType), parentId,
            instanceId, userLabel, protocol, action, canModify, canDelete, capabilitiesName);
    }

    public ControlProtocolProcessingResponseData getControlProtocolProcessingResponseData()
    {
        return cpp;
    }

    /**
     * Read from the stored response data each time it is called.
     */
    public String getControlProtocolProcessingEntityId()
    {
        return cpp.getEntityId();
    }
}
