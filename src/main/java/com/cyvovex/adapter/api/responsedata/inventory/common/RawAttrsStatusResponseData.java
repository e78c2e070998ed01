package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * This class represents a resource for the Raw Attrs Status Inventory Data Object. It contains an indication on whether
 * the update of an inventory object resource was successful or not along with an error message if an error was
 * captured. It consists of a set of key-value pairs for each attribute and a unique identifier of the resource.
 */
public class RawAttrsStatusResponseData extends NameValuePairsResponseData {

    private static final long serialVersionUID = 1L;

    protected static final String INVENTORY_ID = "inventoryId";

    protected static final String ERROR_MSG = "errorMsg";

    protected static final String STATUS = "status";

    /**
     * Each attribute name maps to the text of one of these constants. An error entry stores the
     * error message instead, which is why getStatus(String) maps unknown text to ERROR.
     */
    enum EditionStatus {
        SUCCESS, UNSUPPORTED, IGNORED, ERROR
    }

    public RawAttrsStatusResponseData() {
        // The overall status starts as true. Only addErrorRawAttrStatus, or merging in a failed
        // status, turns it false, and no method here sets it back.
        put(STATUS, true);
    }

    public RawAttrsStatusResponseData(InventoryId id) {
        put(STATUS, true);
        setId(id);
    }

    public InventoryId getId() {
        return (InventoryId) get(INVENTORY_ID);
    }

    public void setId(InventoryId id) {
        Validate.notNull(id);
        put(INVENTORY_ID, id);
    }

    public Boolean getStatus() {
        return (Boolean) get(STATUS);
    }

    /**
     * Returns ERROR both for a missing name and for any stored text that is not a constant name,
     * such as an error message.
     */
    public EditionStatus getStatus(String name) {
        String status = getStatusAsString(name);
        if (status == null) {
            return EditionStatus.ERROR;
        }
        try {
            return EditionStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return EditionStatus.ERROR;
        }
    }

    public String getErrorMsg() {
        return (String) get(ERROR_MSG);
    }

    /**
     * The per-name error message is the same stored string as the status, so for a successful
     * attribute this returns "SUCCESS".
     */
    public String getErrorMsg(String name) {
        return getStatusAsString(name);
    }

    public String getStatusAsString(String name) {
        return super.getValue(name);
    }

    @Deprecated
    public Map<String, String> getAllRawAttrs() {
        return getAllAttrsStatus();
    }

    public Map<String, String> getAllAttrsStatus() {
        return super.getAllNameValuePairs();
    }

    /**
     * Merges another result into this one. Its pairs are added, a failure turns this overall
     * status false, and the first overall error message recorded is kept.
     */
    public void addRawAttrStatus(RawAttrsStatusResponseData resp) {
        Map<String, String> map = resp.getAllAttrsStatus();
        super.addNameValuePairs(map);
        if (Boolean.FALSE.equals(resp.getStatus())) {
            put(STATUS, false);
            if (get(ERROR_MSG) == null) {
                put(ERROR_MSG, resp.getErrorMsg());
            }
        }
    }

    public void addSuccessRawAttrStatus(String name) {
        super.addNameValuePair(name, EditionStatus.SUCCESS.toString());
    }

    public void addUnsupportedRawAttrStatus(String name) {
        super.addNameValuePair(name, EditionStatus.UNSUPPORTED.toString());
    }

    public void addIgnoredRawAttrStatus(String name) {
        super.addNameValuePair(name, EditionStatus.IGNORED.toString());
    }

    public void addErrorRawAttrStatus(String name, String errorMsg) {
        super.addNameValuePair(name, errorMsg);
        put(STATUS, false);
        // Only the first error message becomes the overall one. Later errors are still recorded
        // under their own names.
        if (get(ERROR_MSG) == null) {
            put(ERROR_MSG, errorMsg);
        }
    }

    /*
     * The use of this method is deprecated. Please use getErrorMsg(String) instead
     */
    @Deprecated
    public String getRawAttr(String name) {
        return getStatusAsString(name);
    }

    @Override
    public void validateData() {
    }

}
