/*
 * Base for protection group responses, storing each property under a string key in the inherited
 * data. Enums are written as their labels and read back by converting the stored string, so each
 * getter returns what its setter put in. The main constructor sets the full id of type
 * PROTECTION_GROUP, then the type and the member list. The deprecated constructor adds the label,
 * the reversion and the wtr time after that. Every setter here rejects null through
 * Validate.notNull, which throws IllegalArgumentException.
 */
package com.cyvovex.adapter.api.responsedata.inventory.traffprot;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * TrafficProtectionGroup Response Data Object
 */
public abstract class TrafficPGResponseData extends InventoryResponseData {
    /**
     * The keys are protected so subclasses reuse the same names for the same properties.
     */
    protected static final String PROTECTION_TYPE = "protectionType";
    protected static final String PG_MEMBERS = "pgMembers";
    protected static final String WTR_TIME_SECONDS = "wtrTimeSeconds";
    protected static final String PROTECTION_REVERSION = "protectionReversion";

    public TrafficPGResponseData() {
        super();
    }

    // Result: Traffic protection group
    public TrafficPGResponseData(InventoryId pgId,
            InventoryMinimalId parentId,
            ProtectionType pgType,
            List<? extends TrafficPGMResponseData> pgMembers) {
        // The group's own entity id goes where member responses pass the traffic termination
        // entity id.
        super(new InventoryFullId(MOType.PROTECTION_GROUP, pgId),
                parentId,
                pgId.getEntityId());

        setPgType(pgType);
        setPgMembers(pgMembers);
    }

    // Result: Traffic protection group
    @Deprecated
    public TrafficPGResponseData(InventoryId pgId,
            InventoryMinimalId parentId,
            ProtectionType pgType,
            List<? extends TrafficPGMResponseData> pgMembers,
            String pgUserLabel,
            ProtectionReversion protectionReversion,
            String wtrTimeSeconds) {
        this(pgId, parentId, pgType, pgMembers);
        setUserLabel(pgUserLabel);
        setProtectionReversion(protectionReversion);
        setWtrTimeSeconds(wtrTimeSeconds);
    }

    public ProtectionType getPgType() {
        // Converts the stored label string back to the enum that setPgType received.
        return ProtectionType.convertFromString((String) get(PROTECTION_TYPE));
    }

    public void setPgType(ProtectionType protectionType) {
        Validate.notNull(protectionType);
        put(PROTECTION_TYPE, protectionType.getLabel());
    }

    /**
     * @return PG Members List
     */
    @SuppressWarnings("unchecked")
    public List<? extends TrafficPGMResponseData> getPgMembers() {
        // The explicit type argument fixes the element type of the returned nested list.
        return this.<TrafficPGMResponseData>getNestedAdapterDataList(PG_MEMBERS);
    }

    /**
     * @param pgMembers is list of Traffic PG Member responses
     */
    public void setPgMembers(List<? extends TrafficPGMResponseData> pgMembers) {
        // Only null is rejected, so an empty list is stored as is.
        Validate.notNull(pgMembers);
        putNestedAdapterDataList(PG_MEMBERS, pgMembers);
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
        // The time is kept as the given string, with no numeric parsing or range check here.
        put(WTR_TIME_SECONDS, wtrTimeSeconds);
    }
}
