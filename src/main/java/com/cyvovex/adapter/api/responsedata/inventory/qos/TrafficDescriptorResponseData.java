/*
 * Holds the response data for one traffic descriptor: the field it matches on and the set of
 * values it accepts, stored as entries in the inherited map. Its parent id is the traffic
 * classification that contains it.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class TrafficDescriptorResponseData extends QosResponseData {

    private static final long serialVersionUID = 1L;

    protected static final String MATCHED_FIELD = "MATCHED_FIELD";
    protected static final String MATCHED_VALUES = "MATCHED_VALUES";

    public TrafficDescriptorResponseData(InventoryId trafficDescriptorId, InventoryMinimalId trafficClassificationId, String trafficDescriptorAlias,
            String userLabel, String matchedField, Collection<String> matchedValues) {
        // The capabilities name is always the literal "TD" for this type.
        super(new InventoryFullId(MOType.TRAFFIC_DESCRIPTOR, trafficDescriptorId), MOType.TRAFFIC_DESCRIPTOR, trafficClassificationId,
                trafficDescriptorAlias, userLabel, "TD");
        // Both checks throw IllegalArgumentException on null. The matched values are then passed
        // through CollectionFactory.newHashSet before they are stored.
        Validate.notNull(matchedField);
        Validate.notNull(matchedValues);
        put(MATCHED_FIELD, matchedField);
        put(MATCHED_VALUES, CollectionFactory.newHashSet(matchedValues));
    }

    public TrafficDescriptorResponseData() {
        super();
    }

    public String getMatchedField() {
        return (String) get(MATCHED_FIELD);
    }

    /**
     * The cast is unchecked and assumes the stored value is a Set of strings, as the full
     * constructor's newHashSet call stores.
     */
    public Set<String> getMatchedValues() {
        return (Set<String>) get(MATCHED_VALUES);
    }

    @Override
    public void validateData() throws InvalidDataException {

    }

}
