/*
 * Holds the response data for one QoS mapping attached to a termination point, kept as key/value
 * entries in the inherited map storage. The full constructor stores three kinds of values: nested
 * response objects (bandwidth profile, marker lists, traffic classification, queue mapping set),
 * references to those parts as InventoryFullId values, and primitive flags and numbers. The
 * getters read each entry back by its key and cast it to the expected type. validateData checks
 * only the selection priority against the shared bounds.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.qos.QosConstants;

import java.util.Collection;

public class QosMappingResponseData extends QosResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * Composed entity-type names: the prefix plus a suffix gives "QosMappingForFacility" and
     * "QosMappingForServiceEndpoint".
     */
    public static final String QOS_MAPPING_ENTITY_TYPE_PREFIX = "QosMapping";
    public static final String FACILITY_QOS_MAPPING_ENTITY_TYPE = QOS_MAPPING_ENTITY_TYPE_PREFIX + "ForFacility";
    public static final String SERVICE_ENDPOINT_QOS_MAPPING_ENTITY_TYPE = QOS_MAPPING_ENTITY_TYPE_PREFIX + "ForServiceEndpoint";

    /**
     * These mirror the values in QosConstants. validateData uses HIGHEST_SELECTION_PRIORITY as the
     * upper bound and LOWEST_SELECTION_PRIORITY as the lower bound, both inclusive.
     */
    public static final int DEFAULT_SELECTION_GROUP_INDEX = QosConstants.DEFAULT_SELECTION_GROUP_INDEX;
    public static final Integer HIGHEST_SELECTION_PRIORITY = QosConstants.HIGHEST_SELECTION_PRIORITY;
    public static final Integer LOWEST_SELECTION_PRIORITY = QosConstants.LOWEST_SELECTION_PRIORITY;
    public static final Integer HIGH_SELECTION_PRIORITY = QosConstants.HIGH_SELECTION_PRIORITY;
    public static final Integer LOW_SELECTION_PRIORITY = QosConstants.LOW_SELECTION_PRIORITY;
    public static final Integer DEFAULT_SELECTION_PRIORITY = QosConstants.DEFAULT_SELECTION_PRIORITY;

    /**
     * Map keys under which the constructor stores values and the getters read them. Unprefixed
     * part keys hold nested response objects, while REFERENCED_* keys hold InventoryFullId
     * references to the same kinds of parts.
     */
    protected static final String SELECTION_GROUP = "SELECTION_GROUP";
    protected static final String SELECTION_PRIORITY = "SELECTION_PRIORITY";
    protected static final String INGRESS = "INGRESS";
    protected static final String BANDWIDTH_PROFILE = "BANDWIDTH_PROFILE";
    protected static final String CONFORMING_MARKERS = "CONFORMING_MARKERS";
    protected static final String NONCONFORMING_MARKERS = "NONCONFORMING_MARKERS";
    protected static final String COMMON_MARKERS = "COMMON_MARKERS";
    protected static final String TRAFFIC_CLASSIFICATION = "TRAFFIC_CLASSIFICATION";
    protected static final String QUEUE_MAPPING_SET = "QUEUE_MAPPING_SET";
    protected static final String REFERENCED_BANDWIDTH_PROFILE = "REFERENCED_BANDWIDTH_PROFILE";
    protected static final String REFERENCED_CONFORMING_MARKERS = "REFERENCED_CONFORMING_MARKERS";
    protected static final String REFERENCED_NONCONFORMING_MARKERS = "REFERENCED_NONCONFORMING_MARKERS";
    protected static final String REFERENCED_COMMON_MARKERS = "REFERENCED_COMMON_MARKERS";
    protected static final String REFERENCED_TRAFFIC_CLASSIFICATION = "REFERENCED_TRAFFIC_CLASSIFICATION";
    protected static final String REFERENCED_QUEUE_MAPPING_SET = "REFERENCED_QUEUE_MAPPING_SET";

    protected static final String FIXED = "FIXED";

    /**
     * The full id is built from MOType.QOS_MAPPING and qosMappingId. terminationPointId becomes
     * the parent id, which getTerminationPoint returns. Each argument is stored under exactly one
     * key.
     */
    public QosMappingResponseData(InventoryId qosMappingId, InventoryMinimalId terminationPointId, String qosMappingAlias, String userLabel,
            BandwidthProfileResponseData bandwidthProfile, Collection<MarkerResponseData> conformingMarkers,
            Collection<MarkerResponseData> nonconformingMarkers, Collection<MarkerResponseData> commonMarkers,
            TrafficClassificationResponseData trafficClassification, QueueMappingSetResponseData queueMappingSet, InventoryFullId refBP,
            Collection<InventoryFullId> refConformingMarkers, Collection<InventoryFullId> refNonconformingMarkers,
            Collection<InventoryFullId> refCommonMarkers, InventoryFullId refTC, InventoryFullId refQms, int selectionGroupIndex,
            int selectionPriority, boolean ingress, boolean canModify, boolean canDelete, boolean fixed, String capabilitiesName) {

        super(new InventoryFullId(MOType.QOS_MAPPING, qosMappingId), MOType.QOS_MAPPING, terminationPointId, qosMappingAlias, userLabel,
                capabilitiesName);

        // Single nested objects are stored as given, with no null check. A null marker collection
        // is replaced by an empty list, so the marker getters have a list to return.
        putNestedAdapterData(BANDWIDTH_PROFILE, bandwidthProfile);
        nullSafePutNestedAdapterDataList(CONFORMING_MARKERS, conformingMarkers);
        nullSafePutNestedAdapterDataList(NONCONFORMING_MARKERS, nonconformingMarkers);
        nullSafePutNestedAdapterDataList(COMMON_MARKERS, commonMarkers);
        putNestedAdapterData(TRAFFIC_CLASSIFICATION, trafficClassification);
        putNestedAdapterData(QUEUE_MAPPING_SET, queueMappingSet);
        // Single references go in with a plain put. The three marker reference collections pass
        // through nullSafePutHashSet, so a null argument is stored as an empty set-typed
        // collection.
        put(REFERENCED_BANDWIDTH_PROFILE, refBP);
        nullSafePutHashSet(REFERENCED_CONFORMING_MARKERS, refConformingMarkers);
        nullSafePutHashSet(REFERENCED_NONCONFORMING_MARKERS, refNonconformingMarkers);
        nullSafePutHashSet(REFERENCED_COMMON_MARKERS, refCommonMarkers);
        put(REFERENCED_TRAFFIC_CLASSIFICATION, refTC);
        put(REFERENCED_QUEUE_MAPPING_SET, refQms);

        // The primitives are autoboxed here, and the casting getters below unbox them again.
        put(INGRESS, ingress);
        put(CAN_MODIFY, canModify);
        put(CAN_MODIFY, canDelete);
        put(SELECTION_GROUP, selectionGroupIndex);
        put(SELECTION_PRIORITY, selectionPriority);
        put(FIXED, fixed);

    }

    /**
     * Stores none of this class's keys. The unboxing getters (getSelectionGroupIndex,
     * getSelectionPriority, isIngress, isFixed) therefore depend on those values being put by some
     * other path before they are called.
     */
    public QosMappingResponseData() {
        super();
    }

    /**
     * The cast throws ClassCastException if the entry under BANDWIDTH_PROFILE holds another
     * AdapterData type. The same applies to getTrafficClassification and getQueueMappingSet.
     */
    public BandwidthProfileResponseData getBandwidthProfile() {
        return (BandwidthProfileResponseData) getNestedAdapterData(BANDWIDTH_PROFILE);
    }

    public Collection<MarkerResponseData> getConformingMarkers() {
        return getNestedAdapterDataList(CONFORMING_MARKERS);
    }

    public Collection<MarkerResponseData> getNonConformingMarkers() {
        return getNestedAdapterDataList(NONCONFORMING_MARKERS);
    }

    public Collection<MarkerResponseData> getCommonMarkers() {
        return getNestedAdapterDataList(COMMON_MARKERS);
    }

    public TrafficClassificationResponseData getTrafficClassification() {
        return (TrafficClassificationResponseData) getNestedAdapterData(TRAFFIC_CLASSIFICATION);
    }

    public QueueMappingSetResponseData getQueueMappingSet() {
        return (QueueMappingSetResponseData) getNestedAdapterData(QUEUE_MAPPING_SET);
    }

    public InventoryFullId getReferencedBandwidthProfile() {
        return (InventoryFullId) get(REFERENCED_BANDWIDTH_PROFILE);
    }

    /**
     * The cast is unchecked, and the value is whatever nullSafePutHashSet stored. Within this
     * class the marker reference keys are written only by the constructor, because setters exist
     * only for the single references.
     */
    public Collection<InventoryFullId> getReferencedConformingMarkers() {
        return (Collection<InventoryFullId>) get(REFERENCED_CONFORMING_MARKERS);
    }

    public Collection<InventoryFullId> getReferencedNonConformingMarkers() {
        return (Collection<InventoryFullId>) get(REFERENCED_NONCONFORMING_MARKERS);
    }

    public Collection<InventoryFullId> getReferencedCommonMarkers() {
        return (Collection<InventoryFullId>) get(REFERENCED_COMMON_MARKERS);
    }

    public InventoryFullId getReferencedTrafficClassification() {
        return (InventoryFullId) get(REFERENCED_TRAFFIC_CLASSIFICATION);
    }

    public InventoryFullId getReferencedQueueMappingSet() {
        return (InventoryFullId) get(REFERENCED_QUEUE_MAPPING_SET);
    }

    /**
     * Replaces the reference stored by the constructor under the same key. The nested
     * BandwidthProfileResponseData under BANDWIDTH_PROFILE is left unchanged.
     */
    public void setReferencedBandwidthProfile(InventoryFullId refBP) {
        put(REFERENCED_BANDWIDTH_PROFILE, refBP);
    }

    public void setReferencedTrafficClassification(InventoryFullId refTC) {
        put(REFERENCED_TRAFFIC_CLASSIFICATION, refTC);
    }

    public void setReferencedQueueMappingSet(InventoryFullId refQms) {
        put(REFERENCED_QUEUE_MAPPING_SET, refQms);
    }

    public InventoryMinimalId getTerminationPoint() {
        return this.getParentId();
    }

    /**
     * Unboxes the stored Integer into an int. The full constructor always stores one under
     * SELECTION_GROUP.
     */
    public int getSelectionGroupIndex() {
        return (Integer) get(SELECTION_GROUP);
    }

    public int getSelectionPriority() {
        return (Integer) get(SELECTION_PRIORITY);
    }

    public boolean isIngress() {
        return (Boolean) get(INGRESS);
    }

    /**
     * Egress is defined as the negation of the ingress flag, so every mapping is exactly one of
     * the two.
     */
    public boolean isEgress() {
        return !isIngress();
    }

    public boolean canModify() {
        return (Boolean) get(CAN_MODIFY);
    }

    public boolean canDelete() {
        return (Boolean) get(CAN_MODIFY);
    }

    public boolean isFixed() {
        return (Boolean) get(FIXED);
    }

    /**
     * The comparison unboxes the Integer bounds. For example, a priority equal to
     * HIGHEST_SELECTION_PRIORITY passes, while HIGHEST_SELECTION_PRIORITY + 1 or
     * LOWEST_SELECTION_PRIORITY - 1 throws InvalidDataException.
     */
    @Override
    public void validateData() throws InvalidDataException {
        int priority = getSelectionPriority();
        if (priority > HIGHEST_SELECTION_PRIORITY || priority < LOWEST_SELECTION_PRIORITY) {
            throw new InvalidDataException("SelectionPriority must be in range [1, 100]");
        }
    }

}
