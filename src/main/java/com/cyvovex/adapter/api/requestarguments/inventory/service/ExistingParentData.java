package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.io.Serializable;

/**
 * A container for an existing parent object's ID, instance ID and optional grandparent.
 * Equality and hashing are based on the ID alone.
 */
public class ExistingParentData implements Serializable {

    /** Serial version ID */
    private static final long serialVersionUID = 1L;

    protected InventoryFullId id;
    protected String instanceId;
    protected ExistingParentData grandparent;

    public ExistingParentData(InventoryFullId id, String instanceId) {
        this.id = id;
        this.instanceId = instanceId;
    }

    public InventoryFullId getId() {
        return id;
    }
    public String getInstanceId() {
        return instanceId;
    }
    /**
     * The grandparent is optional and may be replaced at any time; it is not part of equality.
     */
    public void setGrandparentData(ExistingParentData grandparent) {
        this.grandparent = grandparent;
    }
    public ExistingParentData getGrandparentData() {
        return grandparent;
    }

    /**
     * Hashing and equality use only id. Two instances with the same id but different instance IDs
     * or grandparents are equal and collapse to one entry in a set or map. Both calls dereference
     * id, so it must be non-null.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ExistingParentData) {
            return id.equals(((ExistingParentData) obj).id);
        }
        return false;
    }

}
