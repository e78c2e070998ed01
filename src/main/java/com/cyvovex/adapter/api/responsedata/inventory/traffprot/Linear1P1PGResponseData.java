/*
 * Builds the response object for a 1+1 linear protection group. It passes the group id, the TTP id
 * as the parent id and the member list to TrafficPGResponseData, with the protection type fixed to
 * LINEAR_1_PLUS_1.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;

public class Linear1P1PGResponseData extends TrafficPGResponseData {
    private static final long serialVersionUID = 1L;

    public Linear1P1PGResponseData() {
    }

    // Result: 1+1 linear protection group
    public Linear1P1PGResponseData(InventoryId pgId,
            InventoryMinimalId ttpId,
            List<Linear1P1PGMResponseData> pgMembers) {
        // The TTP id becomes the group's parent id, and a null member list is rejected by
        // setPgMembers.
        super(pgId, ttpId, ProtectionType.LINEAR_1_PLUS_1, pgMembers);
    }

    // Result: 1+1 linear protection group
    @Deprecated
    public Linear1P1PGResponseData(InventoryId pgId,
            InventoryMinimalId ttpId,
            List<Linear1P1PGMResponseData> pgMembers,
            String pgUserLabel,
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds) {
        // Every optional value must be non-null, because each base setter validates it.
        super(pgId, ttpId, ProtectionType.LINEAR_1_PLUS_1, pgMembers, pgUserLabel, protectionReversion, wtrTimeSeconds);
    }

    @Override
    public void validateData() {
        // empty body, for now length validations are non-existent!
    }
}
