/*
 * Adds to the traffic classification arguments the id of the classification being edited and three
 * change flags, for label, match type and descriptors, kept as keyed entries the getters cast
 * back.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;

import org.apache.commons.lang.Validate;

public class EditTrafficClassificationRequestArguments extends TrafficClassificationRequestArguments {

    private static final long serialVersionUID = 1L;

    protected static final String USERLABEL_MODIFIED = "USERLABEL_MODIFIED";
    protected static final String MATCHTYPE_MODIFIED = "MATCHTYPE_MODIFIED";
    protected static final String TRAFFICDESCRIPTORS_MODIFIED = "TRAFFICDESCRIPTORS_MODIFIED";

    public EditTrafficClassificationRequestArguments() {}
    
    public EditTrafficClassificationRequestArguments(InventoryFullId trafficClassificationId, String userLabel, boolean userLabelModified,
            TrafficClassificationMatchType matchType, boolean matchTypeModified, 
            Collection<TrafficDescriptorRequestArguments> trafficDescriptors, boolean trafficDescriptorsModified, 
            boolean shareable, String capabilitiesName) {
        // The super call must come first, so the superclass handles label, match type, descriptors
        // and capabilities name before a null trafficClassificationId fails with
        // IllegalArgumentException.
        super(userLabel, matchType, trafficDescriptors, shareable, capabilitiesName);
        
        Validate.notNull(trafficClassificationId, "trafficClassificationId is null");
        
        // Same literal INVENTORY_FULL_ID key as the other Edit classes in this package;
        // getTrafficClassificationId reads it back.
        put("INVENTORY_FULL_ID", trafficClassificationId);
        put(USERLABEL_MODIFIED, userLabelModified);
        put(MATCHTYPE_MODIFIED, matchTypeModified);
        put(TRAFFICDESCRIPTORS_MODIFIED, trafficDescriptorsModified);
    }
  
    public InventoryFullId getTrafficClassificationId() {
        return (InventoryFullId) get("INVENTORY_FULL_ID");
    }
    
    /**
     * Each flag is autoboxed in the constructor and unboxed here, so a missing entry would throw
     * NullPointerException.
     */
    public boolean isUserLabelModified() {
        return (Boolean) get(USERLABEL_MODIFIED);
    }
    
    public boolean isMatchTypeModified() {
        return (Boolean) get(MATCHTYPE_MODIFIED);
    }
    
    public boolean isTrafficDescriptorsModified() {
        return (Boolean) get(TRAFFICDESCRIPTORS_MODIFIED);
    }
}
