/*
 * Builds one BandwidthProfileResponseData in the constructor and hands it, or its entity id, back
 * to callers. Subclasses pick one of two constructors. The first ties the profile to a parent that
 * the caller supplies and converts the fixed referencing QoS mappings through the inherited
 * convertFixedQosMappings. The second always places the profile under the managed element and
 * collects the mappings' response data inline. Both constructors use the same entity type and pass
 * entityId both as the id key and as a separate argument.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.BandwidthProfileResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public abstract class BandwidthProfileBuilder extends QosBuilder
{

    /**
     * Entity type written into each profile's InventoryId. BandwidthProfileIdBuilder reuses this
     * constant, so ids built either way carry the same type string.
     */
    public static final String BANDWIDTH_PROFILE_ENTITY_TYPE = "BandwidthProfile";

    /**
     * Assigned only by a constructor. The getter returns this same instance, and no separate copy
     * is kept.
     */
    private BandwidthProfileResponseData bandwidthProfile = null;

    protected BandwidthProfileBuilder(final String entityId, final MOType parentMOType, final String parentEntityId,
        final String userLabel, final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue cir,
        final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue eir, final Long cbs,
        final Long ebs, final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue averageRate,
        final boolean aggregatePolicing, final boolean shareable, final boolean canModify, final boolean canDelete,
        final Set<QosMappingBuilder> setOfFixedReferencingQosMappings, final String capabilitiesName)
    {
        // entityId appears twice: once inside the InventoryId and once as its own argument to the
        // response data.
        bandwidthProfile = new BandwidthProfileResponseData(new InventoryId(entityId, BANDWIDTH_PROFILE_ENTITY_TYPE),
            new InventoryMinimalId(parentMOType, parentEntityId), entityId, userLabel, cir, eir, cbs, ebs, averageRate,
            aggregatePolicing, shareable, canModify, canDelete,
            convertFixedQosMappings(setOfFixedReferencingQosMappings), capabilitiesName);
    }

    protected BandwidthProfileBuilder(final String entityId, final String userLabel,
        final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue cir,
        final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue eir, final Long cbs, final Long ebs,
        final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue averageRate,
        final boolean aggregatePolicing, final boolean shareable, final boolean canModify, final boolean canDelete,
        final Set<QosMappingBuilder> setOfFixedReferencingQosMappings, final String capabilitiesName)
    {
        // A null mapping set leaves this set empty, so the response data gets an empty set instead
        // of null.
        Set<QosMappingResponseData> mappings = CollectionFactory.newHashSet();

        if (setOfFixedReferencingQosMappings != null)
        {
            for (QosMappingBuilder b : setOfFixedReferencingQosMappings)
            {
                mappings.add(b.getQosMappingResponseData());
            }
        }
        // The parent is the fixed InventoryMinimalId.MANAGED_ELEMENT_ID and cannot be chosen by
        // the caller.
        bandwidthProfile = new BandwidthProfileResponseData(new InventoryId(entityId, BANDWIDTH_PROFILE_ENTITY_TYPE),
            InventoryMinimalId.MANAGED_ELEMENT_ID, entityId, userLabel, cir, eir, cbs, ebs, averageRate,
            aggregatePolicing, shareable, canModify, canDelete, mappings, capabilitiesName);
    }

    /**
     * Reads the id from the stored response data each time instead of keeping it in a field.
     */
    public String getBandwidthProfileEntityId()
    {
        return bandwidthProfile.getEntityId();
    }

    public BandwidthProfileResponseData getBandwidthProfileResponseData()
    {
        return bandwidthProfile;
    }

}
