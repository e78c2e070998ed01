/*
 * Protection group for a two-fiber BLSR. Every constructor with arguments passes
 * ProtectionType.BLSR_2F up to BLSRPGResponseData, so the caller never picks the group type. The
 * member list is typed to two-fiber members only.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;

/**
 * PG for SONET BLSR 2 Fiber
 * 
 */
public class BLSR2FPGResponseData extends BLSRPGResponseData {
    private static final long serialVersionUID = 1L;
    
    public BLSR2FPGResponseData() {
        super();
    }
    
    public BLSR2FPGResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            List<BLSR2FPGMResponseData> pgmList) {
        // The list type keeps four-fiber members out at compile time; the superclass itself
        // accepts any BLSRPGMResponseData subtype.
        super(id, parentId, ProtectionType.BLSR_2F, pgmList);
    }
    
    @Deprecated
    public BLSR2FPGResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            List<BLSR2FPGMResponseData> pgmList,
            String userLabel, 
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds,
            String blsrNodeId,
            String blsrRingId) {
        // BLSRPGResponseData sets the node and ring ids after the shared fields, and both must be
        // non-null.
        super(id, parentId, ProtectionType.BLSR_2F, pgmList, userLabel, protectionReversion, wtrTimeSeconds, blsrNodeId, blsrRingId);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }
}
