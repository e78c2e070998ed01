/*
 * Member of a four-fiber BLSR protection group. On top of the TTP reference, direction and user
 * label kept by BLSRPGMResponseData, it records a protection member role. The role is stored under
 * its own key as the role's label string and read back through
 * ProtectionMemberRole.convertFromString. Only the deprecated full constructors set the role; the
 * short ones leave it for a later call to setProtectionMemberRole.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

import org.apache.commons.lang.Validate;

/**
 * PG Member for 4-fiber BLSRs
 * 
 */
public class BLSR4FPGMResponseData extends BLSRPGMResponseData {
    
    private static final long serialVersionUID = 1L;
    /**
     * Same key text as the constant in Linear1P1PGMResponseData. The two constants are
     * independent, so changing one does not change the other.
     */
    protected static final String PROTECTION_MEMBER_ROLE = "protectionMemberRole";
    
    public BLSR4FPGMResponseData() {
        super();
    }
    
    @Deprecated
    public BLSR4FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            String ttpEntityId){
        // Deprecated form: the superclass wraps the bare entity id as an InventoryMinimalId of
        // type TTP before storing it.
        super(id, parentId, instanceId, ttpEntityId);        
    }
    
    public BLSR4FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            InventoryMinimalId ttpId){
        super(id, parentId, instanceId, ttpId);        
    }
    
    @Deprecated
    public BLSR4FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            String ttpEntityId,
            BLSRMemberDirection blsrMemberDirection,
            ProtectionMemberRole protectionMemberRole,
            String userLabel) {
        super(id, parentId, instanceId, ttpEntityId, blsrMemberDirection, userLabel);        
        // The superclass constructor has already checked the direction by this point. A null role
        // throws IllegalArgumentException here.
        setProtectionMemberRole(protectionMemberRole);
    }    
    
    @Deprecated
    public BLSR4FPGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            InventoryMinimalId ttpId,
            BLSRMemberDirection blsrMemberDirection,
            ProtectionMemberRole protectionMemberRole,
            String userLabel) {
        super(id, parentId, instanceId, ttpId, blsrMemberDirection, userLabel);        
        setProtectionMemberRole(protectionMemberRole);
    }
    
    public ProtectionMemberRole getProtectionMemberRole() {
        // Converts the stored label back into the role. A member built with the short constructors
        // has no role until setProtectionMemberRole is called.
        return ProtectionMemberRole.convertFromString((String) get(PROTECTION_MEMBER_ROLE));
    }
    
    public void setProtectionMemberRole(ProtectionMemberRole protectionMemberRole) {
        Validate.notNull(protectionMemberRole);
        this.put(PROTECTION_MEMBER_ROLE, protectionMemberRole.getLabel());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }
}
