/*
 * Protection group for a four-fiber BLSR. Every constructor with arguments passes
 * ProtectionType.BLSR_4F up to BLSRPGResponseData, so the caller never picks the group type. The
 * member list is typed to four-fiber members only.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;

/**
 * PG for SONET BLSR 4 Fiber.
 * 
 */
public class BLSR4FPGResponseData extends BLSRPGResponseData {
    private static final long serialVersionUID = 1L;
    
    public BLSR4FPGResponseData() {
        super();
    }
    
    public BLSR4FPGResponseData(
            InventoryId id, 
            InventoryMinimalId parentId,
            List<BLSR4FPGMResponseData> pgmList) {
        // The list type keeps two-fiber members out at compile time; the superclass itself accepts
        // any BLSRPGMResponseData subtype.
        super(id, parentId, ProtectionType.BLSR_4F, pgmList);
    }
    
    @Deprecated
    public BLSR4FPGResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            List<BLSR4FPGMResponseData> pgmList,
            String userLabel, 
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds,
            String blsrNodeId,
            String blsrRingId) {
        // BLSRPGResponseData sets the node and ring ids after the shared fields, and both must be
        // non-null.
        super(id, parentId, ProtectionType.BLSR_4F, pgmList, userLabel, protectionReversion, wtrTimeSeconds, blsrNodeId, blsrRingId);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }
}
