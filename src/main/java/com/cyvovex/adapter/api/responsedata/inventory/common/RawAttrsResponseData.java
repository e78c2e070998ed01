package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * This class represents a resource for the Raw Attrs Inventory Data Object. A resource comprises an object such as a
 * VLAN or a display configuration. It consists of a set of key-value pairs and a unique identifier.
 */
public class RawAttrsResponseData extends NameValuePairsResponseData {

    private static final long serialVersionUID = 1L;

    protected static final String INVENTORY_ID = "inventoryId";
    protected static final String RESOURCE_TYPE = "resourceType";

    public RawAttrsResponseData() {
    }

    /**
     * The ID is required, and a null ID is rejected by setId.
     */
    public RawAttrsResponseData(InventoryId id) {
        this();
        setId(id);
    }

    /**
     * Get the inventory ID object
     * 
     * @return - Per inventory ID object
     */
    public InventoryId getId() {
        // Returns null when no ID has been set, as with the no-argument constructor.
        return (InventoryId) get(INVENTORY_ID);
    }

    /**
     * Sets the inventory ID.
     * 
     * @param - Per inventory id
     */
    public void setId(InventoryId id) {
        // Validate.notNull throws IllegalArgumentException on null.
        Validate.notNull(id);
        put(INVENTORY_ID, id);
    }

    /**
     * Get the name-value pair entries. {@return map of (name,value) entries}
     */
    public Map<String, String> getAllRawAttrs() {
        return super.getAllNameValuePairs();
    }

    /**
     * Add a map of (name,value) entries to the name-value pair
     * 
     * @param - Map of (name,value) entries
     */
    public void addRawAttrs(Map<String, String> rawAttrs) {
        super.addNameValuePairs(rawAttrs);
    }

    /**
     * Add a (name,value) entry to the name-value pair
     * 
     * @param - name and value pair entries to add.
     */
    public void addRawAttr(String name, String value) {
        super.addNameValuePair(name, value);
    }

    /**
     * Get the value for given name
     * 
     * @param - Per name entry
     * @return - value entry
     */
    public String getRawAttr(String name) {
        return super.getValue(name);
    }

    /**
     * Always passes; not even the presence of an ID is checked.
     */
    @Override
    public void validateData() {
    }

}
