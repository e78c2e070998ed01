/*
 * Response object for a UPSR protection group. It fixes the protection type to UPSR in the base
 * and adds a UPSR config entity id, stored as a plain String rather than wrapped in an
 * InventoryMinimalId.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * UPSRProtectionGroup Response Data Object
 */
public class UPSRPGResponseData extends TrafficPGResponseData {
    private static final long serialVersionUID = 1L;
    protected static final String UPSR_CONFIG_ENTITY_ID = "upsrConfigEntityId";

    public UPSRPGResponseData() {
        super();
    }

    // Result: UPSR protection group
    public UPSRPGResponseData(InventoryId pgId,
            InventoryMinimalId parentId,
            List<UPSRPGMResponseData> pgMembers) {
        // The member list is typed to UPSRPGMResponseData, and the base stores it as a nested list
        // and rejects null.
        super(pgId, parentId, ProtectionType.UPSR, pgMembers);
    }

    // Result: UPSR protection group
    @Deprecated
    public UPSRPGResponseData(InventoryId pgId,
            InventoryMinimalId parentId,
            List<UPSRPGMResponseData> pgMembers,
            String pgUserLabel,
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds,
            String UpsrConfigEntityId) {
        // The base fields are set first, and each following setter, including the config entity
        // id, rejects null.
        this(pgId, parentId, pgMembers);
        setUserLabel(pgUserLabel);
        setProtectionReversion(protectionReversion);
        setWtrTimeSeconds(wtrTimeSeconds);
        setUPSRConfigEntityId(UpsrConfigEntityId);
    }

    /**
     * @return the UPSRConfigEntityId
     */
    public String getUPSRConfigEntityId() {
        return (String) get(UPSR_CONFIG_ENTITY_ID);
    }

    /**
     * @param upsrConfigEntityId the upsrConfigEntityId to set
     */
    public void setUPSRConfigEntityId(String upsrConfigEntityId) {
        Validate.notNull(upsrConfigEntityId);
        // Stored unchanged: unlike the TTP references in UPSRConfigResponseData, no MOType is
        // attached.
        put(UPSR_CONFIG_ENTITY_ID, upsrConfigEntityId);
    }

    @Override
    public void validateData() {
        // empty body, for now length validations are non-existent!
    }
}
