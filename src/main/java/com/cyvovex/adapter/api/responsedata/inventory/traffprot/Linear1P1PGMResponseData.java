/*
 * Member of a linear 1+1 protection group, holding a reference to the member's TTP and its
 * protection member role in the inherited key-value store. As with the BLSR members, the preferred
 * constructor takes an InventoryMinimalId and the deprecated one takes a bare entity id.
 * setTTPEntityId wraps that bare id as an InventoryMinimalId of type TTP, so both forms share the
 * TTP_ENTITY_ID key. The full deprecated constructors chain to the short ones, then set the role,
 * kept as its label string, and the user label.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

import org.apache.commons.lang.Validate;

/**
 * PG Member for 1+1 PGs
 * 
 */
public class Linear1P1PGMResponseData extends TrafficPGMResponseData {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Key text matches the BLSR member class's TTP key, but the constants are independent.
	 */
	protected static final String PROTECTION_MEMBER_ROLE = "protectionMemberRole";
    public static final String TTP_ENTITY_ID = "ttpEntityId";
    
    public Linear1P1PGMResponseData() {
        super();
    }
    
    @Deprecated
    public Linear1P1PGMResponseData (
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            String ttpEntityId){
        super(id, parentId, instanceId);
        // setTTPEntityId throws IllegalArgumentException on a null id, then wraps the id as an
        // InventoryMinimalId of type TTP.
        setTTPEntityId(ttpEntityId);
    }
    
    
    public Linear1P1PGMResponseData (
            InventoryId id, 
            InventoryMinimalId parentId,
            String instanceId,  
            InventoryMinimalId ttpId){
        super(id, parentId, instanceId);
        setTTPId(ttpId);
    }
    
    @Deprecated
    public Linear1P1PGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            String ttpEntityId,
            ProtectionMemberRole protectionMemberRole,
            String userLabel) {
        // The chained call comes first; the role is then checked for null and stored as its label.
        this(id, parentId, instanceId, ttpEntityId);
        setProtectionMemberRole(protectionMemberRole);
        setUserLabel(userLabel);        
    }
    
    @Deprecated
    public Linear1P1PGMResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String instanceId,              
            InventoryMinimalId ttpId,
            ProtectionMemberRole protectionMemberRole,
            String userLabel) {
        this(id, parentId, instanceId, ttpId);
        setProtectionMemberRole(protectionMemberRole);
        setUserLabel(userLabel);        
    }
    
    public ProtectionMemberRole getProtectionMemberRole() {
        return ProtectionMemberRole.convertFromString((String)get(PROTECTION_MEMBER_ROLE));
    }
    
    public void setProtectionMemberRole(ProtectionMemberRole protectionMemberRole) {
        Validate.notNull(protectionMemberRole);
        this.put(PROTECTION_MEMBER_ROLE, protectionMemberRole.getLabel());      
    }

    @Deprecated
    public String getTTPEntityId() {
        // Casts the entry to InventoryMinimalId and returns only its entity id. Unlike the BLSR
        // member version, it has no branch for a plain string, so it relies on the entry being the
        // InventoryMinimalId that both setters write.
        return ((InventoryMinimalId) get(TTP_ENTITY_ID)).getEntityId();
    }

    public InventoryMinimalId getTTPId() {
        return (InventoryMinimalId) get(TTP_ENTITY_ID);
    }
        
    @Deprecated 
    public void setTTPEntityId(String ttpEntityId) {
        Validate.notNull(ttpEntityId);
        // Wraps the bare id with type TTP so it is stored the same way as an id passed to
        // setTTPId.
        put(TTP_ENTITY_ID, new InventoryMinimalId(MOType.TTP, ttpEntityId));
    }
    
    public void setTTPId(InventoryMinimalId ttpId) {
        Validate.notNull(ttpId);
        // Both TTP setters write the same key, so the later call replaces the TTP set by the
        // earlier one.
        put(TTP_ENTITY_ID, ttpId);
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }
}
