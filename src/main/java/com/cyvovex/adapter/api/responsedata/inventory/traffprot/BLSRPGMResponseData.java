/*
 * Shared base for two- and four-fiber BLSR protection-group members. It stores a reference to the
 * member's TTP and its BLSR member direction in the inherited key-value store. The preferred
 * InventoryMinimalId form and the deprecated bare entity-id form of the TTP both end up under the
 * single TTP_ENTITY_ID key. The string form is wrapped as an InventoryMinimalId of type TTP, so
 * getTTPId and getTTPEntityId read the same entry. The full deprecated constructors chain to the
 * short ones, then set direction and user label.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;

import org.apache.commons.lang.Validate;

/**
 * Types of members for r4F OR r2F PGs
 *
 */
public abstract class BLSRPGMResponseData extends TrafficPGMResponseData {
    
    /**
     * Public, unlike the protected keys in the other classes. Both setters here write a whole
     * InventoryMinimalId under TTP_ENTITY_ID.
     */
    public static final String TTP_ENTITY_ID = "ttpEntityId";
    public static final String BLSR_MEMBER_DIRECTION = "blsrMemberDirection";
    
    public BLSRPGMResponseData() {
        super();
    }
    
    @Deprecated
    public BLSRPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            String ttpEntityId){
        super(id, parentId, instanceId);   
        setTTPEntityId(ttpEntityId);     
    }
    
    public BLSRPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            InventoryMinimalId ttpId){
        super(id, parentId, instanceId); 
        setTTPId(ttpId);
    }
    
    @Deprecated
    public BLSRPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            String ttpEntityId,
            BLSRMemberDirection direction,
            String userLabel) {
        // The chained call must come first; the direction is then checked for null before it is
        // stored as a label.
        this(id, parentId, instanceId, ttpEntityId);
        setBlsrMemberDirection(direction);
        setUserLabel(userLabel);
    }
    
    @Deprecated
    public BLSRPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            InventoryMinimalId ttpId,
            BLSRMemberDirection direction,
            String userLabel) {
        this(id, parentId, instanceId, ttpId);
        setBlsrMemberDirection(direction);
        setUserLabel(userLabel);
    }
    
    @Deprecated
    public String getTTPEntityId() {
    	// Handles two kinds of entry: a stored InventoryMinimalId, for which it returns the entity
    	// id, and a plain string, which it returns as it is. The entry is read once for the type
    	// test and again inside the first branch.
    	Object id = get(TTP_ENTITY_ID);
    	if (id instanceof InventoryMinimalId) {
    		return ((InventoryMinimalId) get(TTP_ENTITY_ID)).getEntityId();
    	} else {
    		return (String) id;
    	}
    }
    
    public InventoryMinimalId getTTPId() {
        // Unlike getTTPEntityId, this has no branch for a plain string under the key; such an
        // entry would make the cast throw ClassCastException.
        return (InventoryMinimalId) get(TTP_ENTITY_ID);
    }
    
    @Deprecated
    public void setTTPEntityId(String ttpEntityId) {
    	Validate.notNull(ttpEntityId);
    	// Wraps the bare entity id with type TTP so it is stored exactly like an id passed to
    	// setTTPId.
    	put(TTP_ENTITY_ID, new InventoryMinimalId(MOType.TTP, ttpEntityId));
    }
    
    public void setTTPId(InventoryMinimalId ttpId) {
    	Validate.notNull(ttpId);
    	put(TTP_ENTITY_ID, ttpId);
    	
    }
    
    public BLSRMemberDirection getBlsrMemberDirection() {
        // Converts the stored label back into the direction enum.
        return BLSRMemberDirection.convertFromString((String) get(BLSR_MEMBER_DIRECTION)); 
    }
    
    public void setBlsrMemberDirection(BLSRMemberDirection blsrMemberDirection) {
    	Validate.notNull(blsrMemberDirection);
        this.put(BLSR_MEMBER_DIRECTION, blsrMemberDirection.getLabel());
    }
}
