/*
 * Builds traffic classification response data of entity type "TrafficClassification" from a match
 * type, a collection of traffic descriptor builders and QoS mapping references. Both constructors
 * unwrap each descriptor builder into its already-built response data, then create the
 * classification once and keep it. The getters only return that stored object or its entity id.
 * The two constructors differ only in the parent: a given managed object, or
 * InventoryMinimalId.MANAGED_ELEMENT_ID.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficClassificationResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficDescriptorResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;
import java.util.Set;

/**
 * Builder for TrafficClassification responsedata objects.
 *
 */
public abstract class TrafficClassificationBuilder extends QosBuilder {

    /**
     * TrafficClassificationIdBuilder also uses this constant, so ids and entities share one type
     * string.
     */
    public static final String TRAFFIC_CLASSIFICATION_ENTITY_TYPE = "TrafficClassification";

    /**
     * Set once in either constructor and never reassigned, so every getter sees the same object.
     */
    private TrafficClassificationResponseData tc;

    protected TrafficClassificationBuilder(String entityId,
                                           MOType parentMOType,
                                           String parentEntityId,
                                           String instanceId,
                                           String userLabel,
                                           TrafficClassificationMatchType matchType,
                                           Collection<TrafficDescriptorBuilder> trafficDescriptors,
                                           boolean shareable,
                                           boolean canModify,
                                           boolean canDelete,
                                           Set<QosMappingBuilder> fixedQosMappings,
                                           String capabilitiesName) {
        // Descriptors keep the iteration order of trafficDescriptors. A null collection throws
        // NullPointerException, and an empty one gives a classification with no descriptors.
        Collection<TrafficDescriptorResponseData> tds = CollectionFactory.newArrayList();
        for (TrafficDescriptorBuilder b : trafficDescriptors) {
            tds.add(b.getTrafficDescriptorResponseData());
        }
        // fixedQosMappings passes through the inherited convertFixedQosMappings before the data is
        // stored.
        tc = new TrafficClassificationResponseData(new InventoryId(entityId, TRAFFIC_CLASSIFICATION_ENTITY_TYPE),
                                                           new InventoryMinimalId(parentMOType, parentEntityId),
                                                           instanceId, userLabel, matchType, tds, shareable, canModify,
                                                           canDelete, convertFixedQosMappings(fixedQosMappings),
                                                           capabilitiesName);
    }

    /**
     * Use this for classifications without a specific parent. Its descriptor loop duplicates the
     * one in the parented constructor, so a change to one must be copied to the other.
     */
    protected TrafficClassificationBuilder(String entityId,
                                           String instanceId,
                                           String userLabel,
                                           TrafficClassificationMatchType matchType,
                                           Collection<TrafficDescriptorBuilder> trafficDescriptors,
                                           boolean shareable,
                                           boolean canModify,
                                           boolean canDelete,
                                           Set<QosMappingBuilder> fixedQosMappings,
                                           String capabilitiesName) {
        Collection<TrafficDescriptorResponseData> tds = CollectionFactory.newArrayList();
        for (TrafficDescriptorBuilder b : trafficDescriptors) {
            tds.add(b.getTrafficDescriptorResponseData());
        }
        tc = new TrafficClassificationResponseData(new InventoryId(entityId, TRAFFIC_CLASSIFICATION_ENTITY_TYPE),
                                                           InventoryMinimalId.MANAGED_ELEMENT_ID, instanceId,
                                                           userLabel, matchType, tds, shareable, canModify, canDelete,
                                                           convertFixedQosMappings(fixedQosMappings), capabilitiesName);
    }

    public TrafficClassificationResponseData getTrafficClassificationResponseData() {
        return tc;
    }

    /**
     * Reads the id from the stored response data instead of keeping a separate copy, so it always
     * matches the built object.
     */
    public String getTrafficClassificationEntityId() {
        return tc.getEntityId();
    }
}
