/*
 * Holds the traffic descriptor response data for subclasses such as TOSTrafficDescriptorBuilder:
 * entity type "TrafficDescriptor", a parent id, a matched field name and its values. The
 * constructor builds the data once. getValues validates integer match values and turns them into
 * strings for subclasses.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficDescriptorResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.Set;

public abstract class TrafficDescriptorBuilder extends QosBuilder {

    public static final String TRAFFIC_DESCRIPTOR_ENTITY_TYPE = "TrafficDescriptor";

    private TrafficDescriptorResponseData td;

    public TrafficDescriptorBuilder(String entityId,
                                    MOType parentMOType,
                                    String parentEntityId,
                                    String instanceId,
                                    String userLabel,
                                    String matchedField,
                                    Collection<String> matchedValues) {
        td = new TrafficDescriptorResponseData(new InventoryId(entityId, TRAFFIC_DESCRIPTOR_ENTITY_TYPE),
                                                       new InventoryMinimalId(parentMOType, parentEntityId),
                                                       instanceId, userLabel, matchedField, matchedValues);
    }

    public TrafficDescriptorResponseData getTrafficDescriptorResponseData() {
        return td;
    }

    /**
     * Checks every value against the inclusive range before adding it. With range 0 to 7, values
     * 1, 1, 6 give {"1","6"}, and value 9 throws IllegalArgumentException naming the range and the
     * value.
     */
    static final Set<String> getValues(int minRange, int maxRange, int... matchedValues) {
        // Sized by the argument count, which can exceed the final size when duplicates collapse.
        Set<String> ret = CollectionFactory.newHashSet(matchedValues.length);

        for (int val : matchedValues) {
            if (val < minRange || val > maxRange) {
                throw new IllegalArgumentException(
                        "Illegal value - must be in range [" + minRange + ", " + maxRange + "]: " + val);
            }

            ret.add(Integer.toString(val));
        }

        return ret;
    }
}
