/*
 * Shared base for two- and four-fiber BLSR protection groups, adding a BLSR node id and ring id to
 * what TrafficPGResponseData stores. Subclasses supply the protection type and a member list of
 * any BLSRPGMResponseData subtype. The deprecated constructor passes label, reversion and
 * wait-to-restore seconds up, then sets the node and ring ids, both of which must be non-null.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * PG for SONET BLSR
 * 
 */
public abstract class BLSRPGResponseData extends TrafficPGResponseData {
    
    protected static final String BLSR_NODE_ID = "blsrNodeId";
    protected static final String BLSR_RING_ID = "blsrRingId";   
    
    public BLSRPGResponseData() {
        super();
    }
    
    public BLSRPGResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            ProtectionType pgType,
            List<? extends BLSRPGMResponseData> pgmList) {
        // The short form leaves the node and ring ids unset; callers add them through the setters.
        super(id, parentId, pgType, pgmList);
    }
    
    @Deprecated
    public BLSRPGResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            ProtectionType pgType, 
            List<? extends BLSRPGMResponseData> pgmList,
            String userLabel, 
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds,
            String blsrNodeId,
            String blsrRingId){
        // The superclass call must come first. A null node or ring id then throws
        // IllegalArgumentException after the shared fields are already in place.
        super(id, parentId, pgType, pgmList, userLabel, protectionReversion, wtrTimeSeconds);
        setBlsrNodeId(blsrNodeId);
        setBlsrRingId(blsrRingId); 
    }
    
    public String getBlsrNodeId(){
        return (String) get(BLSR_NODE_ID);
    }
    
    public void setBlsrNodeId(String blsrNodeId){
    	Validate.notNull(blsrNodeId);
        this.put(BLSR_NODE_ID, blsrNodeId);
    }
    
    public String getBlsrRingId(){
        return (String) get(BLSR_RING_ID);
    }
    
    public void setBlsrRingId(String blsrRingId){
    	Validate.notNull(blsrRingId);
        this.put(BLSR_RING_ID, blsrRingId);
    }
}
