package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * This class represents a resource for the Raw Attrs Resource Inventory Data Object. A resource consists of a set of
 * key-value pairs and a unique inventory Id. It may also carry a parent resource ID and named associations to other
 * resources made using resource IDs.
 */
public class RawAttrsResourceResponseData extends RawAttrsResponseData {
    private static final long serialVersionUID = 1L;

    protected static final String RESOURCE_ID = "resourceId";
    protected static final String PARENT_RESOURCE_ID = "parentResourceId";
    protected static final String NATIVE_NAME = "nativeName";
    protected static final String INSTANCE_ID = "instanceId";
    protected static final String CONFIG_RESOURCE_SUBTYPE = "configResourceSubtype";
    protected static final String ASSOCIATION = "association";
    protected static final String NORMALIZED_ATTRS = "normalizedAttrs";

    /**
     * Both maps are created up front because the normalized-attr and association methods cast and
     * use them without a null check.
     */
    public RawAttrsResourceResponseData() {
        put(ASSOCIATION, new HashMap<String, Object>());
        put(NORMALIZED_ATTRS, new HashMap<String, String>());
    }

    /**
     * Calls this() first so the association and normalized maps exist. The inventory id takes the
     * resource id's entity id and type, so getId() and getResourceId() agree on both.
     */
    public RawAttrsResourceResponseData(ResourceId id) {
        this();
        final InventoryId invId = new InventoryId(id.getEntityId(), id.getEntityType());
        setId(invId);
        put(RESOURCE_ID, id);
    }

    /*
     * Normalized-Attributes is an optional property. Normalized attributes are used to send informative key-value pairs
     * to the frontend such as identification or meta data information.
     * 
     * NOTE: *IT IS NOT* used for key-values that should be used as raw inventory attrs
     */
    public Map<String, String> getAllNormalizedAttrs() {
        return (Map<String, String>) get(NORMALIZED_ATTRS);
    }

    /*
     * Normalized-Attributes is an optional property. Normalized attributes are used to send informative key-value pairs
     * to the frontend such as identification or meta data information.
     * 
     * NOTE: *IT IS NOT* used for key-values that should be used as raw inventory attrs
     */
    public void addNormalizedAttrs(Map<String, String> normalizedAttrs) {
        // Replaces the whole map rather than merging into it. If a null map is stored,
        // addNormalizedAttr and getNormalizedAttr throw NullPointerException.
        put(NORMALIZED_ATTRS, normalizedAttrs);
    }

    /*
     * Normalized-Attributes is an optional property. Normalized attributes are used to send informative key-value pairs
     * to the frontend such as identification or meta data information.
     * 
     * NOTE: *IT IS NOT* used for key-values that should be used as raw inventory attrs
     */
    public void addNormalizedAttr(String name, String value) {
        ((Map<String, String>) get(NORMALIZED_ATTRS)).put(name, value);
    }

    /*
     * Normalized-Attributes is an optional property. Normalized attributes are used to send informative key-value pairs
     * to the frontend such as identification or meta data information.
     * 
     * NOTE: *IT IS NOT* used for key-values that should be used as raw inventory attrs
     */
    public String getNormalizedAttr(String name) {
        return ((Map<String, String>) get(NORMALIZED_ATTRS)).get(name);
    }

    /**
     * Gets the resource ID.
     * 
     * @return - per resource ID
     */
    public ResourceId getResourceId() {
        return (ResourceId) get(RESOURCE_ID);
    }

    /**
     * The method returns the following: 1. nativeName attribute 2. getResourceId().getEntityId() 3.
     * getId().getEntityId()
     */
    public String getNativeName() {
        // The fallback order is: the stored nativeName, then the resource id's entity id, then the
        // inventory id's entity id. For example, a resource built from a ResourceId whose entity
        // id is "x", with no setNativeName call, returns "x".
        String nativeName = (String) get(NATIVE_NAME);
        if (nativeName == null) {
            ResourceId resourceId = getResourceId();
            // When no ResourceId was stored, for example after the no-arg constructor, getId()
            // must already be set or this line throws NullPointerException.
            if (resourceId == null) {
                nativeName = this.getId().getEntityId();
            } else {
                nativeName = resourceId.getEntityId();
            }

        }
        return nativeName;
    }

    /**
     * Sets the native name of the resource.
     * 
     * @param name
     */
    public void setNativeName(String name) {
        put(NATIVE_NAME, name);
    }

    public String getInstanceId() {
        return (String) get(INSTANCE_ID);
    }

    public void setInstanceId(String id) {
        // A null id is rejected with IllegalArgumentException, so the instance id can be set but
        // never cleared.
        Validate.notNull(id);
        put(INSTANCE_ID, id);
    }

    /*
     * Config-Resource-Subtype is a pre-defined raw attrs of an inventory facet. It can contain values like
     * "AlarmOutput", etc. This is a generic property that may be used to distinguish different types of config
     * resources within the same entity type.
     */
    public String getConfigResourceSubType() {
        return (String) get(CONFIG_RESOURCE_SUBTYPE);
    }

    /*
     * Config-Resource-Subtype is a pre-defined raw attrs of an inventory facet. It can contain values like
     * "AlarmOutput", etc. This is a generic property that may be used to distinguish different types of config
     * resources within the same entity type.
     */
    public void setConfigResourceSubType(String subtype) {
        Validate.notNull(subtype);
        put(CONFIG_RESOURCE_SUBTYPE, subtype);
    }

    public ResourceMinimalId getParentId() {
        return (ResourceMinimalId) get(PARENT_RESOURCE_ID);
    }

    /**
     * In order to add a parent, client must supply a {@link ResourceMinimalId}
     * 
     * @param parentId
     */
    public void setParentId(ResourceMinimalId parentId) {
        // The parent is optional and getParentId returns whatever was stored. Once set, the setter
        // cannot clear it back to null.
        Validate.notNull(parentId);
        put(PARENT_RESOURCE_ID, parentId);
    }

    /**
     * Adds an Association for one To One or Many-to-One
     * 
     * @param name
     * @param value
     */
    public void addAssociation(String name, ResourceMinimalId value) {
        // A name already in use is overwritten, even if a list was stored under it by
        // addAssociationList or addAssociationNestedList.
        @SuppressWarnings("unchecked")
        Map<String, Object> associationMap = (Map<String, Object>) get(ASSOCIATION);
        associationMap.put(name, value);
    }

    /**
     * Adds an Association for one To Many or a Many-To-Many
     * 
     * @param name
     * @param value
     */
    public void addAssociationList(String name, List<ResourceMinimalId> value) {
        @SuppressWarnings("unchecked")
        Map<String, Object> associationMap = (Map<String, Object>) get(ASSOCIATION);
        associationMap.put(name, value);
    }

    /**
     * Adds an Association for a Many-to-Many-One
     * 
     * @param name
     * @param value
     */
    public void addAssociationNestedList(String name, List<List<ResourceMinimalId>> value) {
        @SuppressWarnings("unchecked")
        Map<String, Object> associationMap = (Map<String, Object>) get(ASSOCIATION);
        associationMap.put(name, value);
    }

    /**
     * Sets a Map of Name-Object Associations - Object can point to a ResourceId, List of ResourceIds, or a
     * List of List of ResourceIds
     * 
     * @param associations
     */
    public void setAssociations(Map<String, Object> associations) {
        // Replaces the map that the add and get association methods work on. A null map makes all
        // of them throw NullPointerException.
        put(ASSOCIATION, associations);
    }

    /**
     * Gets the Map of Name-Object Associations - Object can point to a ResourceId, List of ResourceIds, or a
     * List of List of ResourceIds
     */
    public Map<String, Object> getAssociations() {
        return (Map<String, Object>) get(ASSOCIATION);
    }

    /**
     * This method will gets the Association for one To One or Many-to-One or null if not found
     * 
     * @param name
     */
    public ResourceMinimalId getAssociation(String name) {
        @SuppressWarnings("unchecked")
        Map<String, Object> associationMap = (Map<String, Object>) get(ASSOCIATION);
        // Throws ClassCastException if this name holds a list. An unknown name returns null.
        return (ResourceMinimalId) associationMap.get(name);
    }

    /**
     * This method will get the Association for one To Many or a Many-To-Many- or null if not found
     * 
     * @param name
     */
    public List<ResourceMinimalId> getAssociationAsList(String name) {
        @SuppressWarnings("unchecked")
        Map<String, Object> associationMap = (Map<String, Object>) get(ASSOCIATION);
        // Because of erasure, a nested list stored under this name passes this cast. It fails only
        // when an element is used as a ResourceMinimalId. A single ResourceMinimalId stored under
        // the name throws ClassCastException here.
        return (List<ResourceMinimalId>) associationMap.get(name);
    }

    /**
     * This method will get and return the Association for Many To Many One or null if not found
     * 
     * @param name
     */
    public List<List<ResourceMinimalId>> getAssociationAsNestedList(String name) {
        @SuppressWarnings("unchecked")
        Map<String, Object> associationMap = (Map<String, Object>) get(ASSOCIATION);
        return (List<List<ResourceMinimalId>>) associationMap.get(name);
    }

    @Override
    public void validateData() {
        // Only raw attribute keys are checked: each must be non-null and non-empty, otherwise
        // IllegalArgumentException is thrown. Values, associations and normalized attrs are not
        // checked.
        if (getAllRawAttrs() != null) {
            Map<String, String> map = getAllRawAttrs();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Validate.notNull(entry.getKey());
                Validate.notEmpty(entry.getKey());
            }
        }
    }

}
