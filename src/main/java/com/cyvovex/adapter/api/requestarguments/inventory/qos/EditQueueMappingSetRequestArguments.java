/*
 * Extends the queue mapping set arguments with the id of an existing set and two flags recording
 * whether its label and its mappings changed, all kept as keyed entries that casting getters read
 * back.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.Set;

import org.apache.commons.lang.Validate;

public class EditQueueMappingSetRequestArguments extends QueueMappingSetRequestArguments {

    private static final long serialVersionUID = 1L;

    protected static final String USERLABEL_MODIFIED = "USERLABEL_MODIFIED";
    protected static final String QUEUEMAPPINGS_MODIFIED = "QUEUEMAPPINGS_MODIFIED";
    
    public EditQueueMappingSetRequestArguments() {}

    public EditQueueMappingSetRequestArguments(InventoryFullId queueMappingId,
            String userLabel, boolean userLabelModified,
            Set<QueueMappingRequestArguments> queueMappings, boolean queueMappingsModified, boolean shareable, 
            String capabilitiesName) {
        // Java requires the super call first, so the superclass stores its values before
        // queueMappingId is checked; Validate.notNull without a message throws
        // IllegalArgumentException on null.
        super(userLabel, queueMappings, shareable, capabilitiesName);
        
        Validate.notNull(queueMappingId);
        put("INVENTORY_FULL_ID", queueMappingId);
        put(USERLABEL_MODIFIED, userLabelModified);
        put(QUEUEMAPPINGS_MODIFIED, queueMappingsModified);
    }

    public InventoryFullId getQueueMappingId() {
        return (InventoryFullId) get("INVENTORY_FULL_ID");
    }
    
    /**
     * Both flag getters unbox Boolean entries and would throw NullPointerException if an entry
     * were missing.
     */
    public boolean isUserLabelModified() {
        return (Boolean) get(USERLABEL_MODIFIED);
    }
    
    public boolean isQueueMappingsModified() {
        return (Boolean) get(QUEUEMAPPINGS_MODIFIED);
    }


}
