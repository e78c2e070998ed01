/*
 * Member of a two-fiber BLSR protection group that adds no attributes of its own. Every
 * constructor forwards its arguments unchanged to BLSRPGMResponseData, which stores the TTP
 * reference, member direction and user label.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;

/**
 * PG Member for 2-fiber BLSRs
 * 
 */
public class BLSR2FPGMResponseData extends BLSRPGMResponseData {
    
    private static final long serialVersionUID = 1L;
    
    public BLSR2FPGMResponseData() {
        super();
    }
    
    @Deprecated
    public BLSR2FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            String ttpEntityId){
        // Deprecated form: the superclass wraps the bare TTP entity id as an InventoryMinimalId of
        // type TTP, so it is stored the same way as in the next constructor.
        super(id, parentId, instanceId, ttpEntityId);        
    }
    
    public BLSR2FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            InventoryMinimalId ttpId){
        // Preferred form; after a null check the superclass stores the given TTP id as it is.
        super(id, parentId, instanceId, ttpId);        
    }
    
    @Deprecated
    public BLSR2FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            String ttpEntityId,
            BLSRMemberDirection blsrMemberDirection,
            String userLabel) {
        // Both deprecated full forms also set the member direction, which must be non-null or
        // IllegalArgumentException is thrown.
        super(id, parentId, instanceId, ttpEntityId, blsrMemberDirection, userLabel);
    }    
    
    @Deprecated
    public BLSR2FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            InventoryMinimalId ttpId,
            BLSRMemberDirection blsrMemberDirection,
            String userLabel) {
        super(id, parentId, instanceId, ttpId, blsrMemberDirection, userLabel);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }
}
