/*
 * Holds the data shared by every endpoint kind: an own inventory id, a parent id, a channel codec
 * and a supporting TTP id, plus an optional label, native name, raw attributes and a configuration
 * subtype. Subclasses fill the ids and channel through the constructor and name their type through
 * getMinimalEntityType. Callers then add labels, names and attributes through the public setters.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecCodec;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.Validate;

public abstract class Endpoint {
    protected InventoryId id;
    protected InventoryMinimalId parentId;
    protected ChannelSpecCodec channel;
    protected String userLabel;
    protected InventoryMinimalId supportingTTPMinimalId;
    protected String nativeName;
    /**
     * Created empty along with the object, so the add methods never need a null check on the map
     * itself.
     */
    protected Map<String, String> rawAttrs = new HashMap<String, String>();
    protected String subType;
    protected static final String SUB_TYPE_DEFAULT = "N/A";

    public Endpoint(InventoryId id,
                    InventoryMinimalId parentId,
                    ChannelSpecCodec channel,
                    InventoryMinimalId supportingTTPMinimalId) {
        // These setters store their values without null checks; only the label, native name and
        // subtype setters reject null.
        setId(id);
        setParentId(parentId);
        setChannel(channel);
        setSupportingTTPMinimalId(supportingTTPMinimalId);

        // Every endpoint starts with the subtype N/A until setConfigurationSubType replaces it.
        setConfigurationSubType(SUB_TYPE_DEFAULT);
    }

    protected String getEntityId() {
        return this.id.getEntityId();
    }

    protected String getParentEntityId() {
        return this.parentId.getEntityId();
    }

    protected InventoryId getId() {
        return id;
    }

    protected void setId(InventoryId id) {
        this.id = id;
    }

    protected InventoryMinimalId getParentId() {
        return parentId;
    }

    protected void setParentId(InventoryMinimalId parentId) {
        this.parentId = parentId;
    }

    protected ChannelSpecCodec getChannel() {
        return channel;
    }

    protected void setChannel(ChannelSpecCodec channel) {
        this.channel = channel;
    }

    protected InventoryMinimalId getSupportingTTPMinimalId() {
        return supportingTTPMinimalId;
    }

    protected void setSupportingTTPMinimalId(InventoryMinimalId supportingTTPMinimalId) {
        this.supportingTTPMinimalId = supportingTTPMinimalId;
    }

    protected String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        // Validate.notNull throws IllegalArgumentException on null, so a label that has been set
        // is never null.
        Validate.notNull(userLabel);
        this.userLabel = userLabel;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        Validate.notNull(nativeName);
        this.nativeName = nativeName;
    }

    protected abstract String getMinimalEntityType();

    public void addRawAttrs(Map<String, String> rawAttrs) {
        // Copies the entries into the existing map; a key that is already present takes the new
        // value.
        this.rawAttrs.putAll(rawAttrs);
    }

    public void addRawAttr(String name, String value) {
        this.rawAttrs.put(name, value);
    }

    /**
     * Returns the live map rather than a copy, so changes made through it show up in later reads.
     */
    protected Map<String, String> getRawAttrs() { return rawAttrs; }

    public void setConfigurationSubType(String subType) {
        Validate.notNull(subType);
        this.subType = subType;
    }

    public String getConfigurationSubType() {
        return subType;
    }
}
