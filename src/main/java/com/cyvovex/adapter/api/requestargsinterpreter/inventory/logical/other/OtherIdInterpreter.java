/*
 * Wraps a retrieved InventoryId and reads its entity id and entity type from it on each call; the
 * constructor stores the reference as given.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.other;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.io.Serializable;

public class OtherIdInterpreter implements Serializable {
    private static final long serialVersionUID = 1L;
    protected InventoryId otherId;

    public OtherIdInterpreter(InventoryId retrievedOther) {
        otherId = retrievedOther;
    }

    public String getEntityId() {
        return otherId.getEntityId();
    }

    /**
     * Returns the wrapped id's entity type; only the name differs, and no mapping is applied.
     */
    public String getConfigResourceSubtype() {
        return otherId.getEntityType();
    }
}
