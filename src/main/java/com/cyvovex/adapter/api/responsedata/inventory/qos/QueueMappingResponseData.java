/*
 * Holds the response data for one queue mapping inside a queue mapping set. It stores the queue
 * name, the match type that governs its traffic descriptors, and the descriptors themselves as
 * nested response objects. The parent id is the queue mapping set, and the queue name also serves
 * as the user label. Permission and shareable flags are read with Boolean.TRUE.equals, and the
 * constructor itself never stores them.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.Validate;

public class QueueMappingResponseData extends QosResponseData {

    private static final long serialVersionUID = 1L;

    protected static final String MATCH_TYPE = "MATCH_TYPE";
    protected static final String TRAFFIC_DESCRIPTORS = "TRAFFIC_DESCRIPTORS";
    /**
     * These redeclare base-class keys with identical strings, so put and get still reach the same
     * map entries as in QosResponseData.
     */
    protected static final String CAN_MODIFY = "CAN_MODIFY";
    protected static final String CAN_DELETE = "CAN_MODIFY";
    protected static final String QUEUE_NAME = "QUEUE_NAME";

    /**
     * Validate.notNull throws IllegalArgumentException only after super has already stored the
     * identity fields. The capabilities name is always null for this type.
     */
    public QueueMappingResponseData(InventoryId queueMappingId, InventoryMinimalId queueMappingSetId, String queueMappingAlias,
            String queueName, TrafficClassificationMatchType matchType, Collection<TrafficDescriptorResponseData> trafficDescriptors) {
        super(new InventoryFullId(MOType.QUEUE_MAPPING, queueMappingId), MOType.QUEUE_MAPPING, queueMappingSetId, queueMappingAlias, queueName,
                null);
        Validate.notNull(queueName);
        Validate.notNull(matchType);
        Validate.notNull(trafficDescriptors);
        put(QUEUE_NAME, queueName);
        put(MATCH_TYPE, matchType);
        // Passes a fresh ArrayList copy rather than the caller's collection.
        putNestedAdapterDataList(TRAFFIC_DESCRIPTORS, new ArrayList<TrafficDescriptorResponseData>(trafficDescriptors));
    }

    public QueueMappingResponseData() {
        super();
    }

    /**
     * Returns true only when Boolean.TRUE is stored. Any other value, including the absence of
     * one, gives false, which suits this class because its constructor never stores CAN_MODIFY or
     * SHAREABLE.
     */
    public boolean canModify() {
        return Boolean.TRUE.equals(get(CAN_MODIFY));
    }

    public boolean canDelete() {
        return Boolean.TRUE.equals(get(CAN_MODIFY));
    }

    public TrafficClassificationMatchType getMatchType() {
        return (TrafficClassificationMatchType) get(MATCH_TYPE);

    }

    /**
     * Builds a new typed list on each call by casting every nested element. Adding to the returned
     * list does not change the stored entries.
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
        return Boolean.TRUE.equals(get(SHAREABLE));
    }

    @Override
    public void validateData() throws InvalidDataException {

    }

    public String getQueueName() {
        return (String) get(QUEUE_NAME);
    }
}
