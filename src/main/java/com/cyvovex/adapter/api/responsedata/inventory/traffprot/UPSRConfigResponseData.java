/*
 * Response object for a UPSR configuration. It extends InventoryResponseData directly rather than
 * the protection group base, so it declares its own keys for reversion and wtr time. Its full id
 * uses type UPSR_CONFIG and its own entity id. The east and west TTP references are each stored as
 * an InventoryMinimalId: the deprecated String setters wrap the given entity id with type TTP, and
 * the deprecated String getters unwrap it, so both styles share one key per side. Setters reject
 * null through Validate.notNull.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.ProtectionReversion;

import org.apache.commons.lang.Validate;

/**
 * UPSRConfig Response Data Object
 */
public class UPSRConfigResponseData extends InventoryResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * These are the same key strings as in TrafficPGResponseData, declared again because this
     * class does not extend it.
     */
    protected static final String WTR_TIME_SECONDS = "wtrTimeSeconds";
    protected static final String PROTECTION_REVERSION = "protectionReversion";
    /**
     * Despite the key name, the stored value is an InventoryMinimalId, not a String.
     */
    protected static final String EAST_TTP_ENTITY_ID = "eastTTPEntityId";
    protected static final String WEST_TTP_ENTITY_ID = "westTTPEntityId";

    public UPSRConfigResponseData() {
        super();
    }

    @Deprecated
    public UPSRConfigResponseData(InventoryId id, InventoryMinimalId parentId, String eastTTP, String westTTP) {
        // The deprecated setters wrap each String with type TTP, so "e1" is stored as
        // InventoryMinimalId(TTP, "e1").
        super(new InventoryFullId(MOType.UPSR_CONFIG, id), parentId, id.getEntityId());
        setEastTTPEntityId(eastTTP);
        setWestTTPEntityId(westTTP);
    }

    public UPSRConfigResponseData(InventoryId id, InventoryMinimalId parentId, InventoryMinimalId eastTTP, InventoryMinimalId westTTP) {
        super(new InventoryFullId(MOType.UPSR_CONFIG, id), parentId, id.getEntityId());
        setEastTTPId(eastTTP);
        setWestTTPId(westTTP);
    }

    // Result: UPSR configuration data.
    @Deprecated
    public UPSRConfigResponseData(InventoryId pgId,
            InventoryMinimalId parentId,
            String eastTTP,
            String westTTP,
            String pgUserLabel,
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds) {
        // Delegates to the String-id constructor and then sets the optional fields, each of which
        // must be non-null.
        this(pgId, parentId, eastTTP, westTTP);
        setUserLabel(pgUserLabel);
        setProtectionReversion(protectionReversion);
        setWtrTimeSeconds(wtrTimeSeconds);
    }

    @Deprecated
    public UPSRConfigResponseData(InventoryId pgId,
            InventoryMinimalId parentId,
            InventoryMinimalId eastTTPId,
            InventoryMinimalId westTTPId,
            String pgUserLabel,
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds) {
        // Same as the String variant, but it takes ready-made TTP ids, so only the delegated
        // constructor differs.
        this(pgId, parentId, eastTTPId, westTTPId);
        setUserLabel(pgUserLabel);
        setProtectionReversion(protectionReversion);
        setWtrTimeSeconds(wtrTimeSeconds);
    }

    /**
     * @return the protectionReversion
     */
    public ProtectionReversion getProtectionReversion() {
        return ProtectionReversion.convertFromString((String) get(PROTECTION_REVERSION));
    }

    /**
     * @param protectionReversion the protectionReversion to set
     */
    public void setProtectionReversion(ProtectionReversion protectionReversion) {
        Validate.notNull(protectionReversion);
        // Only the label is stored, and getProtectionReversion converts it back.
        put(PROTECTION_REVERSION, protectionReversion.getLabel());
    }

    /**
     * @return the wtrTimeSeconds
     */
    public String getWtrTimeSeconds() {
        return (String) get(WTR_TIME_SECONDS);
    }

    /**
     * @param wtrTimeSeconds the wtrTimeSeconds to set
     */
    public void setWtrTimeSeconds(String wtrTimeSeconds) {
        Validate.notNull(wtrTimeSeconds);
        put(WTR_TIME_SECONDS, wtrTimeSeconds);
    }

    /**
     * @return The East TTP entity id
     */
    @Deprecated
    public String getEastTTPEntityId() {
        // Works whichever east setter was used, since both store an InventoryMinimalId under the
        // same key.
        return ((InventoryMinimalId) get(EAST_TTP_ENTITY_ID)).getEntityId();
    }

    /**
     * @return Get the East TTP InventoryMinimalId
     */
    public InventoryMinimalId getEastTTPId() {
        return (InventoryMinimalId) get(EAST_TTP_ENTITY_ID);
    }

    /**
     * @param eastTTPEntityId is the east TTP entity id
     */
    @Deprecated
    public void setEastTTPEntityId(String eastTTPEntityId) {
        Validate.notNull(eastTTPEntityId);
        // Wraps the entity id with type TTP, so getEastTTPId then returns that wrapped id.
        put(EAST_TTP_ENTITY_ID, new InventoryMinimalId(MOType.TTP, eastTTPEntityId));
    }

    /**
     * @param eastTTPId is an east TTP InventoryMinimalId
     */
    public void setEastTTPId(InventoryMinimalId eastTTPId) {
        Validate.notNull(eastTTPId);
        // The id is stored as given and keeps whatever MOType it carries.
        put(EAST_TTP_ENTITY_ID, eastTTPId);
    }

    /**
     * @return The West TTP entity id
     */
    @Deprecated
    public String getWestTTPEntityId() {
        // Mirrors getEastTTPEntityId for the west key.
        return ((InventoryMinimalId) get(WEST_TTP_ENTITY_ID)).getEntityId();
    }

    /**
     * @return Get the west TTP InventoryMinimalId
     */
    public InventoryMinimalId getWestTTPId() {
        return (InventoryMinimalId) get(WEST_TTP_ENTITY_ID);
    }

    /**
     * @param westTTPEntityId is the west TTP entity id
     */
    @Deprecated
    public void setWestTTPEntityId(String westTTPEntityId) {
        Validate.notNull(westTTPEntityId);
        // Mirrors setEastTTPEntityId: the entity id is wrapped with type TTP.
        put(WEST_TTP_ENTITY_ID, new InventoryMinimalId(MOType.TTP, westTTPEntityId));
    }

    /**
     * @param westTTPId is a west TTP InventoryMinimalId
     */
    public void setWestTTPId(InventoryMinimalId westTTPId) {
        Validate.notNull(westTTPId);
        put(WEST_TTP_ENTITY_ID, westTTPId);
    }

    @Override
    public void validateData() {
        // empty body, for now length validations are non-existent!
    }
}
