/*
 * Gathers the changes to apply to an existing XCon service, keyed by name on the inherited
 * RequestArguments store. It holds the identity (XCon ID and service type), an optional user
 * label, new, deleted and updated CTPs per end, new and updated supporting XCons, and
 * layer-specific attributes. The ID and service type setters are protected, so outside callers fix
 * them only through a constructor, while every other entry has a public setter. Every setter
 * except setUserLabel rejects null with Validate. Nested request objects go through the
 * nested-data accessors, while IDs, strings and the deleted-ID lists use plain put and get.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * A class to hold the information required to edit an Inventory Service XCon (including, but not restricted to, its
 * CTP Endpoints).
 */
public class EditXConServiceRequestArguments extends RequestArguments {

    /** The serial version ID */
    private static final long serialVersionUID = 1L;

    /**
     * Key strings; the new and updated CTP keys use the same spellings as the create request and
     * the supporting-XCon edit request.
     */
    protected static final String SERVICE_TYPE = "serviceType";
    protected static final String INVENTORY_ID = "inventoryId";
    protected static final String USER_LABEL = "userLabel";
    protected static final String NEW_AEND_CTPS = "newAEndCTPs";
    protected static final String NEW_ZEND_CTPS = "newZEndCTPs";
    protected static final String NEW_SUPPORTING_XCONS = "newSupportingXCons";
    protected static final String UPDATED_SUPPORTING_XCONS = "updatedSupportingXCons";
    protected static final String DELETED_AEND_CTPS = "deletedAEndCTPs";
    protected static final String DELETED_ZEND_CTPS = "deletedZEndCTPs";
    protected static final String UPDATED_AEND_CTPS = "updatedAEndCTPs";
    protected static final String UPDATED_ZEND_CTPS = "updatedZEndCTPs";
    protected static final String LAYER_SPECIFIC_ATTRS = "layerSpecificAttrs";

    public EditXConServiceRequestArguments() {
    }

    /**
     * Minimal form that sets only the XCon ID and service type; change lists are added afterwards
     * through the public setters, and getters for entries never set depend on how the inherited
     * accessors treat a missing key.
     */
    public EditXConServiceRequestArguments(InventoryFullId xconId, String serviceType) {
        this();
        setXConId(xconId);
        setServiceType(serviceType);
    }


    /**
     * Calls the two-argument constructor and then every setter; all list arguments and
     * layerSpecificAttrs must be non-null (pass empty lists for no change), while userLabel may be
     * null.
     */
    @Deprecated
    public EditXConServiceRequestArguments(
            InventoryFullId xconId,
            String serviceType,
            String userLabel,
            List<NewCTPRequestArguments> newAEnds,
            List<NewCTPRequestArguments> newZEnds,
            List<NewSupportingXConRequestArguments> newSupportingXCons,
            List<InventoryFullId> deletedAEnds,
            List<InventoryFullId> deletedZEnds,
            List<EditCTPNormalizedRequestArguments> updatedAEnds,
            List<EditCTPNormalizedRequestArguments> updatedZEnds,
            List<EditSupportingXConRequestArguments> updatedSupportingXCons,
            LayerSpecificAttrsResponseData layerSpecificAttrs) {
        this(xconId, serviceType);
        setUserLabel(userLabel);
        setNewAEndCtps(newAEnds);
        setNewZEndCtps(newZEnds);
        setNewSupportingXCons(newSupportingXCons);
        setDeletedAEndIds(deletedAEnds);
        setDeletedZEndIds(deletedZEnds);
        setUpdatedAEnds(updatedAEnds);
        setUpdatedZEnds(updatedZEnds);
        setUpdatedSupportingXCons(updatedSupportingXCons);
        setLayerSpecificAttrs(layerSpecificAttrs);
    }

    public InventoryFullId getXConId() {
        return (InventoryFullId) get(INVENTORY_ID);
    }

    protected void setXConId(InventoryFullId xconId) {
        Validate.notNull(xconId);
        put(INVENTORY_ID, xconId);
    }


    public String getUserLabel() {
        return (String) get(USER_LABEL);
    }

    /**
     * No null check, so a null label is stored as given, unlike every other entry in this class.
     */
    public void setUserLabel(String userLabel) {
        put(USER_LABEL, userLabel);
    }

    public List<NewCTPRequestArguments> getNewAEndCtps() {
        return getNestedAdapterDataList(NEW_AEND_CTPS);
    }

    /**
     * New CTPs are full creation requests, whereas updates take EditCTPNormalizedRequestArguments
     * and deletions take only IDs.
     */
    public void setNewAEndCtps(List<NewCTPRequestArguments> aEndCTPs) {
        Validate.notNull(aEndCTPs);
        putNestedAdapterDataList(NEW_AEND_CTPS, aEndCTPs);
    }

    public List<NewCTPRequestArguments> getNewZEndCtps() {
        return getNestedAdapterDataList(NEW_ZEND_CTPS);
    }

    public void setNewZEndCtps(List<NewCTPRequestArguments> zEndCTPs) {
        Validate.notNull(zEndCTPs);
        putNestedAdapterDataList(NEW_ZEND_CTPS, zEndCTPs);
    }

    public List<EditCTPNormalizedRequestArguments> getUpdatedAEnds() {
        return getNestedAdapterDataList(UPDATED_AEND_CTPS);
    }

    public void setUpdatedAEnds(List<EditCTPNormalizedRequestArguments> aEndCTPs) {
        Validate.notNull(aEndCTPs);
        putNestedAdapterDataList(UPDATED_AEND_CTPS, aEndCTPs);
    }

    public List<EditCTPNormalizedRequestArguments> getUpdatedZEnds() {
        return getNestedAdapterDataList(UPDATED_ZEND_CTPS);
    }
    public void setUpdatedZEnds(List<EditCTPNormalizedRequestArguments> zEndCTPs) {
        Validate.notNull(zEndCTPs);
        putNestedAdapterDataList(UPDATED_ZEND_CTPS, zEndCTPs);
    }

    public List<NewSupportingXConRequestArguments> getNewSupportingXCons() {
        return getNestedAdapterDataList(NEW_SUPPORTING_XCONS);
    }


    public void setNewSupportingXCons(List<NewSupportingXConRequestArguments> supportingXCons) {
        Validate.notNull(supportingXCons);
        putNestedAdapterDataList(NEW_SUPPORTING_XCONS, supportingXCons);
    }

    /**
     * Deleted IDs are stored with plain put, not the nested list accessor, so this unchecked cast
     * assumes only setDeletedAEndIds wrote this key; keep setter and getter on the same accessor
     * pair.
     */
    @SuppressWarnings("unchecked")
    public List<InventoryFullId> getDeletedAEndIds() {
        return (List<InventoryFullId>) get(DELETED_AEND_CTPS);
    }

    public void setDeletedAEndIds(List<InventoryFullId> aEndIds) {
        Validate.notNull(aEndIds);
        put(DELETED_AEND_CTPS, aEndIds);
    }

    /**
     * Same pattern as the A-end deletions, under its own key, so the two ends are kept apart.
     */
    @SuppressWarnings("unchecked")
    public List<InventoryFullId> getDeletedZEndIds() {
        return (List<InventoryFullId>) get(DELETED_ZEND_CTPS);
    }

    public void setDeletedZEndIds(List<InventoryFullId> zEndIds) {
        Validate.notNull(zEndIds);
        put(DELETED_ZEND_CTPS, zEndIds);
    }

    public String getServiceType() {
        return (String) get(SERVICE_TYPE);
    }

    /**
     * Protected like setXConId, so the service type cannot be changed through the public API after
     * construction.
     */
    protected void setServiceType(String serviceType) {
        Validate.notNull(serviceType);
        put(SERVICE_TYPE, serviceType);
    }

    public List<EditSupportingXConRequestArguments> getUpdatedSupportingXCons() {
        return getNestedAdapterDataList(UPDATED_SUPPORTING_XCONS);
    }

    /**
     * Each entry edits only the A-end and Z-end CTPs of one supporting XCon, identified by its ID.
     */
    public void setUpdatedSupportingXCons(List<EditSupportingXConRequestArguments> updatedSupportingXCons) {
        Validate.notNull(updatedSupportingXCons);
        putNestedAdapterDataList(UPDATED_SUPPORTING_XCONS, updatedSupportingXCons);
    }

    /**
     * The layer-specific attributes of the XCon being edited.
     */
    public LayerSpecificAttrsResponseData getLayerSpecificAttrs() {
        return (LayerSpecificAttrsResponseData) getNestedAdapterData(LAYER_SPECIFIC_ATTRS);
    }

    /**
     * Stored as nested data like the request objects, so read it back only through
     * getLayerSpecificAttrs.
     */
    public void setLayerSpecificAttrs(LayerSpecificAttrsResponseData layerSpecificAttrs) {
        Validate.notNull(layerSpecificAttrs);
        putNestedAdapterData(LAYER_SPECIFIC_ATTRS, layerSpecificAttrs);
    }
}
