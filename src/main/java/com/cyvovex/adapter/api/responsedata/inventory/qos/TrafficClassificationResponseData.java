/*
 * Holds the response data for a traffic classification: a match type plus at least one traffic
 * descriptor, along with its shareable and permission flags and any fixed QoS mappings. The full
 * constructor rejects a null match type and a null or empty descriptor collection. The no-arg
 * constructor stores true for the permission flags. The getters cast stored values back and copy
 * nested lists into new typed collections.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.Validate;

public class TrafficClassificationResponseData extends QosResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * These hide base-class constants with the same strings, so they address the same map entries.
     */
    protected static final String MATCH_TYPE = "MATCH_TYPE";
    protected static final String TRAFFIC_DESCRIPTORS = "TRAFFIC_DESCRIPTORS";
    protected static final String CAN_MODIFY = "CAN_MODIFY";
    protected static final String CAN_DELETE = "CAN_MODIFY";

    /**
     * Validate.notEmpty throws IllegalArgumentException for an empty descriptor collection. For
     * example, Collections.emptyList() fails even though it passes the preceding notNull check.
     */
    public TrafficClassificationResponseData(InventoryId trafficClassificationId, InventoryMinimalId parentId, String alias, String userLabel,
            TrafficClassificationMatchType matchType, Collection<TrafficDescriptorResponseData> trafficDescriptors, boolean shareable,
            boolean canModify, boolean canDelete, Collection<QosMappingResponseData> fixedQosMappings, String capabilitiesName) {
        super(new InventoryFullId(MOType.TRAFFIC_CLASSIFICATION, trafficClassificationId), MOType.TRAFFIC_CLASSIFICATION, parentId, alias,
                userLabel, capabilitiesName);
        Validate.notNull(matchType);
        Validate.notNull(trafficDescriptors);
        Validate.notEmpty(trafficDescriptors);
        put(MATCH_TYPE, matchType);
        // Stores a fresh ArrayList copy of the descriptors. A null fixedQosMappings argument
        // becomes an empty list.
        putNestedAdapterDataList(TRAFFIC_DESCRIPTORS, new ArrayList<TrafficDescriptorResponseData>(trafficDescriptors));
        put(CAN_MODIFY, canModify);
        put(CAN_DELETE, canDelete);
        put(SHAREABLE, shareable);
        nullSafePutNestedAdapterDataList(FIXED_QOS_MAPPINGS, fixedQosMappings);
    }

    /**
     * Unlike the other no-arg constructors in this package, this one stores true for the
     * permission keys, so canModify can unbox without a prior put. SHAREABLE, however, is still
     * not stored here.
     */
    public TrafficClassificationResponseData() {
        super();
        put(CAN_MODIFY, true);
        put(CAN_DELETE, true);
    }

    public boolean canModify() {
        return (Boolean) get(CAN_MODIFY);
    }

    public boolean canDelete() {
        return (Boolean) get(CAN_MODIFY);
    }

    public TrafficClassificationMatchType getMatchType() {
        return (TrafficClassificationMatchType) get(MATCH_TYPE);

    }

    /**
     * Builds a new typed list from the nested data on each call, casting every element to
     * TrafficDescriptorResponseData.
     */
    public Collection<TrafficDescriptorResponseData> getTrafficDescriptors() {
        List<AdapterData> adapterDataList = getNestedAdapterDataList(TRAFFIC_DESCRIPTORS);
        List<TrafficDescriptorResponseData> tdList = new ArrayList<>(adapterDataList.size());
        for (AdapterData ad : adapterDataList) {
            tdList.add((TrafficDescriptorResponseData) ad);
        }
        return tdList;
    }

    public boolean isShareable() {
        return (Boolean) get(SHAREABLE);
    }

    @Override
    public void validateData() throws InvalidDataException {

    }

    /**
     * Same as the queue mapping set variant: the stored list is passed through
     * CollectionFactory.newHashSet, and the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public Collection<QosMappingResponseData> getFixedQosMappings() {
        List<QosMappingResponseData> qmList = getNestedAdapterDataList(FIXED_QOS_MAPPINGS);
        return CollectionFactory.newHashSet(qmList);
    }
}
