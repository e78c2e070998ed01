package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter is capable of assembling raw attribute builders which will assemble
 * raw attribute response data entries.
 */
public class RawAttributeBuilder extends ResponseDataBuilder {
    /**
     * Response data with raw attributes. DO NOT RETURN THIS AS AN ANSWER TO API
     * REQUEST, USE METHOD FOR GENERATING INVENTORY RESPONSE DATA OF THIS
     * ENTRY.
     */
    protected RawAttrsResponseData rawAttrs;

    /**
     * Default parent is a managed element resource with ID "1". setParentResourceId can replace
     * it, and a null parent leaves the output's parent unset.
     */
    protected ResourceMinimalId parentResourceId = new ResourceMinimalId("1", "",
        ResourceType.ME.getLabel());

    protected static final String RESOURCE_ID = "resourceId";

    /**
     * Creates RawAttributeBuilder instance for the provided entity.
     * 
     * @param entityId
     *            Entity ID of entity on which builder operates.
     * @param entityType
     *            Entity type of entity on which builder operates.
     */
    public RawAttributeBuilder(String entityId, String entityType) {
        InventoryId id = new InventoryId(entityId, entityType);
        this.rawAttrs = new RawAttrsResponseData(id);
    }

    /**
     * Returns entity ID of entity on which builder operates.
     * 
     * @return The entityId of this builder.
     */
    @Override
    public String getEntityId() {
        return rawAttrs.getId().getEntityId();
    }

    /**
     * Returns entity type of entity on which builder operates.
     * 
     * @return The entityType of this builder.
     */
    public String getEntityType() {
        return rawAttrs.getId().getEntityType();
    }

    /**
     * Creates a new, empty RawAttributeBuilder entry.
     */
    public RawAttributeBuilder() {
        // No ID is supplied here, so getEntityId and getEntityType read whatever ID
        // RawAttrsResponseData holds by default.
        rawAttrs = new RawAttrsResponseData();
    }

    /**
     * Adds provided raw attributes to entity maintained by builder.
     * 
     * @param rawAttrs
     *            map of raw attribute names to values
     */
    public void addRawAttrs(Map<String, String> rawAttrs) {
        this.rawAttrs.addRawAttrs(rawAttrs);
    }

    /**
     * Add raw attribute name and value to builder.
     * 
     * @param name
     *            raw attribute name.
     * @param value
     *            raw attribute value.
     */
    public void addRawAttr(String name, String value) {
        this.rawAttrs.addRawAttr(name, value);
    }

    /**
     * Add a RawAttributeBuilder to this builder.
     * 
     * @param builder
     *            RawAttributeBuilder to add.
     */
    public void addRawAttributeBuilder(RawAttributeBuilder builder) {
        // Only the other builder's raw attributes are copied; its ID and parent resource ID are
        // not.
        RawAttrsResponseData responseData = builder.getRawAttrResponseData();
        Map<String, String> attrsMap = responseData.getAllRawAttrs();
        addRawAttrs(attrsMap);
    }

    public Map<String, String> getRawAttrMap() {
        return rawAttrs.getAllRawAttrs();
    }

    public String getRawAttribute(String key) {
        return rawAttrs.getRawAttr(key);
    }

    public ResourceMinimalId getParentResourceId() {
        return parentResourceId;
    }

    public void setParentResourceId(ResourceMinimalId parentResourceId) {
        this.parentResourceId = parentResourceId;
    }

    /**
     * Returns the field itself, not a copy, so callers that change it change this builder. The
     * extractor classes read data through it.
     */
    @Deprecated
    protected RawAttrsResponseData getRawAttrResponseData() {
        return rawAttrs;
    }

    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        // The entity type is used both in the inventory ID and as the resource type label.
        InventoryId inventoryId = new InventoryId(getEntityId(), getEntityType());
        ResourceId id = new ResourceId(inventoryId, this.getEntityType());
        List<RawAttrsResourceResponseData> listRespData = new ArrayList<RawAttrsResourceResponseData>();
        RawAttrsResourceResponseData respData = new RawAttrsResourceResponseData(id);
        respData.addRawAttrs(rawAttrs.getAllRawAttrs());
        if (this.parentResourceId != null) {
            respData.setParentId(parentResourceId);
        }
        // Always returns a list of exactly one entry.
        listRespData.add(respData);
        return listRespData;
    }

}
