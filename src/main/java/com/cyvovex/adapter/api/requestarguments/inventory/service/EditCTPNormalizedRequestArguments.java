package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import org.apache.commons.lang.Validate;

/**
 * Arguments identifying a CTP to edit, with an optional new channel.
 */
public class EditCTPNormalizedRequestArguments extends RequestArguments {

    /** The serial version ID */
    private static final long serialVersionUID = 1L;
    /**
     * The CTP's ID is stored under the inventory ID key.
     */
    protected static final String INVENTORY_ID = "inventoryId";
    protected static final String CHANNEL = "channel";

    public EditCTPNormalizedRequestArguments() {
    }

    /** @param ctpId The ID of the CTP object we want to edit. */
    public EditCTPNormalizedRequestArguments(InventoryFullId ctpId) {
        this();
        setCTPId(ctpId);
    }

    /**
     * Same as the one-argument form plus setNewChannel; newChannel may be null.
     */
    @Deprecated
    public EditCTPNormalizedRequestArguments(InventoryFullId ctpId, String newChannel) {
        this(ctpId);
        setNewChannel(newChannel);
    }

    /**
     * @return The ID of the CTP being edited
     */
    public InventoryFullId getCTPId() {
        return (InventoryFullId) get(INVENTORY_ID);
    }

    /**
     * Protected, so outside callers fix the CTP ID only through the constructor.
     */
    protected void setCTPId(InventoryFullId ctpId) {
        Validate.notNull(ctpId);
        put(INVENTORY_ID, ctpId);
    }


    public String getNewChannel() {
        return (String) get(CHANNEL);
    }

    /**
     * No null check: the new channel is optional and null is accepted.
     */
    public void setNewChannel(String newChannel) {
        put (CHANNEL, newChannel);
    }
}
