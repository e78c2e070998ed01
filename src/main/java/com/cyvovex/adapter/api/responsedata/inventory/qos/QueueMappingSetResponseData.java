/*
 * Holds the response data for a queue mapping set: its queue mappings, the fixed QoS mappings and
 * its permission and shareable flags. The constructor stores both lists through the null-safe
 * helper and the flags as booleans. The getters rebuild typed collections from the nested data on
 * each call.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QueueMappingSetResponseData extends QosResponseData {

    private static final long serialVersionUID = 1L;

    protected static final String QUEUE_MAPPINGS = "QUEUE_MAPPINGS";

    public QueueMappingSetResponseData() {
        super();
    }

    /**
     * The full id uses MOType.QUEUE_MAPPING_SET. A null queueMappings or fixedQosMappings argument
     * is stored as an empty list.
     */
    public QueueMappingSetResponseData(InventoryId queueMappingSetId, InventoryMinimalId parentId, String queueMappingSetAlias, String userLabel,
            Collection<QueueMappingResponseData> queueMappings, boolean shareable, boolean canModify, boolean canDelete,
            Collection<QosMappingResponseData> fixedQosMappings, String capabilitiesName) {
        super(new InventoryFullId(MOType.QUEUE_MAPPING_SET, queueMappingSetId), MOType.QUEUE_MAPPING_SET, parentId, queueMappingSetAlias,
                userLabel, capabilitiesName);
        put(CAN_MODIFY, canModify);
        put(CAN_DELETE, canDelete);
        put(SHAREABLE, shareable);
        nullSafePutNestedAdapterDataList(QUEUE_MAPPINGS, queueMappings);
        nullSafePutNestedAdapterDataList(FIXED_QOS_MAPPINGS, fixedQosMappings);
    }

    /**
     * Returns a new typed list on each call. Each element is cast to QueueMappingResponseData, and
     * ClassCastException is thrown for any other type.
     */
    public Collection<QueueMappingResponseData> getQueueMappings() {
        List<AdapterData> adapterDataList = getNestedAdapterDataList(QUEUE_MAPPINGS);
        List<QueueMappingResponseData> qmList = new ArrayList<>(adapterDataList.size());
        for (AdapterData ad : adapterDataList) {
            qmList.add((QueueMappingResponseData) ad);
        }
        return qmList;
    }

    /**
     * A direct unboxing cast, so it relies on the flag having been stored. The full constructor
     * always stores it.
     */
    public boolean canModify() {
        return (Boolean) get(CAN_MODIFY);
    }

    public boolean canDelete() {
        return (Boolean) get(CAN_MODIFY);
    }

    public boolean isShareable() {
        return (Boolean) get(SHAREABLE);
    }

    @Override
    public void validateData() throws InvalidDataException {

    }

    /**
     * The element type is unchecked. The stored list is passed through
     * CollectionFactory.newHashSet before it is returned.
     */
    @SuppressWarnings("unchecked")
    public Collection<QosMappingResponseData> getFixedQosMappings() {
        List<QosMappingResponseData> qmList = getNestedAdapterDataList(FIXED_QOS_MAPPINGS);
        return CollectionFactory.newHashSet(qmList);
    }
}
