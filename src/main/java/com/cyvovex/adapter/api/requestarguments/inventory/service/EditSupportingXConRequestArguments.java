package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * A class to hold the information about an XCon that is used as the supporting XCon of a service that is being edited.
 * Note that only the A and Z-end CTPs of the XCon will be handled as part of this edit.
 */
public class EditSupportingXConRequestArguments extends RequestArguments {
    /** The serial version ID */
    private static final long serialVersionUID = 1L;

    protected static final String INVENTORY_ID = "inventoryId";
    /**
     * These key strings are the same as the UPDATED_*_CTPS keys in
     * EditXConServiceRequestArguments.
     */
    protected static final String UPDATED_AEND_CTPS = "updatedAEndCTPs";
    protected static final String UPDATED_ZEND_CTPS = "updatedZEndCTPs";

    public EditSupportingXConRequestArguments() {
    }

    /**
     * The XCon ID and A-end list must be non-null, though the list may be empty. Z-ends stay unset
     * until setZEndCtps is called.
     */
    public EditSupportingXConRequestArguments(
            InventoryFullId xconId,
            List<EditCTPNormalizedRequestArguments> aEnds) {
        this();
        setXConId(xconId);
        setAEndCtps(aEnds);
    }

    /**
     * Here the Z-end list must also be non-null.
     */
    @Deprecated
    public EditSupportingXConRequestArguments(
            InventoryFullId xconId,
            List<EditCTPNormalizedRequestArguments> aEnds,
            List<EditCTPNormalizedRequestArguments> zEnds) {
        this(xconId, aEnds);
        setZEndCtps(zEnds);
    }

    public InventoryFullId getXConId() {
        return (InventoryFullId) get(INVENTORY_ID);
    }

    /**
     * Protected, so the XCon ID is set only through a constructor or by a subclass.
     */
    protected void setXConId(InventoryFullId xconId) {
        Validate.notNull(xconId);
        put(INVENTORY_ID, xconId);
    }

    public List<EditCTPNormalizedRequestArguments> getAEndCtps() {
        return getNestedAdapterDataList(UPDATED_AEND_CTPS);
    }

    public void setAEndCtps(List<EditCTPNormalizedRequestArguments> aEndCTPs) {
        Validate.notNull(aEndCTPs);
        putNestedAdapterDataList(UPDATED_AEND_CTPS, aEndCTPs);
    }

    public List<EditCTPNormalizedRequestArguments> getZEndCtps() {
        return getNestedAdapterDataList(UPDATED_ZEND_CTPS);
    }

    public void setZEndCtps(List<EditCTPNormalizedRequestArguments> zEndCTPs) {
        Validate.notNull(zEndCTPs);
        putNestedAdapterDataList(UPDATED_ZEND_CTPS, zEndCTPs);
    }
}
