/*
 * Keeps an equipment protection group's settings as keyed entries in the inherited data store,
 * reading them with get and writing them with put. The convenience constructor fills in the
 * resource type, the protection type and the two member lists, and uses the group's entity ID as
 * its instance ID. validateData then checks member kinds against the resource type, member counts
 * for 1:1 and 1:N groups, and that no member is in both lists. Reversion is stored as a label
 * string and turned back into an enum on read. The static helpers convert member lists to and from
 * one string.
 */
package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.shared.type.inventory.EquipmentProtectionType;
import com.cyvovex.shared.type.inventory.ProtectedResourceType;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Inventory data response class for an equipment protection-group object.
 *
 */
public class EquipmentProtectionGroupResponseData extends PhysicalInventoryResponseData {

    private static final long serialVersionUID = 1L;

    // Type of protected resource.
    protected static final String PROTECTED_RESOURCE_TYPE = "protectedResourceType";

    // Protection types.
    protected static final String PROTECTION_TYPE = "protectionType";

    // List of MO IDs.
    protected static final String PROTECTING_LIST = "protectingList";
    /**
     * Both member lists hold InventoryMinimalId values; the list setters require each one to be
     * non-empty and free of null elements.
     */
    protected static final String PROTECTED_LIST = "protectedList";

    // EPG-specific fields.
    protected static final String PROTECTION_REVERSION = "protectionReversion";
    /**
     * Optional field with no checks; getWtrTimeSeconds returns null until setWtrTimeSeconds has
     * been called.
     */
    protected static final String WTR_TIME_SECONDS = "wtrTimeSeconds";

    /**
     * Minimal constructor. Validation is not performed.
     * All values must be explicitly set using standard setters.
     */
    public EquipmentProtectionGroupResponseData() {
        // Do nothing.
    }

    /**
     * Convenience constructor.
     * Constructs an instance.
     */
    public EquipmentProtectionGroupResponseData(InventoryId id, InventoryMinimalId parentId, 
                                                ProtectedResourceType pgType, EquipmentProtectionType protectionType, 
                                                List<InventoryMinimalId> protectingList, 
                                                List<InventoryMinimalId> protectedList) {

        // For protection groups, the instanceId is the entity ID.
        super(new InventoryFullId(MOType.EQUIPMENT_PROTECTION_GROUP, id),
              parentId,
              id.getEntityId());
        
        // Each setter throws IllegalArgumentException on null, or on an empty list or null
        // element, so a constructed instance already has the four fields that validateData
        // requires.
        setPgType(pgType);
        setProtectionType(protectionType);
        setProtectingList(protectingList);
        setProtectedList(protectedList);
    }
    
    @Override
    public void validateData() throws InvalidDataException {
        super.validateData();
        // After the no-arg constructor these fields may be unset, so these lines fail with
        // IllegalArgumentException from Validate, not InvalidDataException.
        Validate.notNull(getPgType());
        Validate.notNull(getProtectionType());
        Validate.notNull(getProtectingList());
        Validate.notNull(getProtectedList());

        // Only CIRCUIT_PACK and PORT constrain member kinds, and only the protected list is
        // examined; any other resource type skips this loop.
        if (getPgType().equals(ProtectedResourceType.CIRCUIT_PACK)) {
            for (InventoryMinimalId id : getProtectedList()) {
                if (!id.getMOType().equals(MOType.CIRCUIT_PACK)) {
                    throw new InvalidDataException("Validation failed for " + getFullId()
                            + ": Circuit Pack PG member " + id + " is not a circuit pack");
                }
            }
        } else if (getPgType().equals(ProtectedResourceType.PORT)) {
            for (InventoryMinimalId id : getProtectedList()) {
                if (!id.getMOType().equals(MOType.PORT)) {
                    throw new InvalidDataException("Validation failed for " + getFullId()
                            + ": Port PG member " + id + " is not a port");
                }
            }
        }

        EquipmentProtectionType protectionType = getProtectionType();
        // For 1:1 and 1:N groups exactly one protecting member is allowed: a 1:N group with
        // protecting [A] and protected [B, C, D] passes, while protecting [A, B] fails. Other
        // protection types skip both count checks.
        if (protectionType.equals(EquipmentProtectionType.ONE_FOR_ONE)
                | protectionType.equals(EquipmentProtectionType.ONE_FOR_N)) {
            if (getProtectingList().size() != 1) {
                throw new InvalidDataException("Validation failed for " + getFullId() 
                        + ": 1:1 or 1:N PG has more than one protecting member");
            }
            
            // A 1:1 group also needs exactly one protected member, so protecting [A] with
            // protected [B, C] fails here even though the check above passed.
            if (protectionType.equals(EquipmentProtectionType.ONE_FOR_ONE) 
                    & getProtectedList().size() != 1) {
                throw new InvalidDataException("Validation failed for " + getFullId() 
                        + ": 1:1 PG has more than one protected member");
            }
        }

        // Check that the protected list and protecting list do not intersect.
        for (InventoryMinimalId id: getProtectedList()) {
            // Compares every pair with equals, so lists of sizes p and q cost p*q comparisons; the
            // loop stops at the first shared member.
            for (InventoryMinimalId id2: getProtectingList()) {
                if (id.equals(id2)) {
                    throw new InvalidDataException("The following entity is part of both the protected and the protecting list: " + id);
                }
            }
        }
    }
    
    /**
     * Returns null until set, either by the convenience constructor or by setPgType.
     */
    public ProtectedResourceType getPgType() {
        return (ProtectedResourceType) get(PROTECTED_RESOURCE_TYPE);
    }

    protected void setPgType(ProtectedResourceType pgType) {
        Validate.notNull(pgType);
        put(PROTECTED_RESOURCE_TYPE, pgType);
    }

    public EquipmentProtectionType getProtectionType() {
        return (EquipmentProtectionType) get(PROTECTION_TYPE);
    }

    protected void setProtectionType(EquipmentProtectionType protectionType) {
        Validate.notNull(protectionType);
        put(PROTECTION_TYPE, protectionType);
    }

    @SuppressWarnings("unchecked")
    public List<InventoryMinimalId> getProtectingList() {
        return (List<InventoryMinimalId>) get(PROTECTING_LIST);
    }

    /**
     * Validate.notEmpty rejects a null or empty list, and noNullElements rejects any null entry.
     */
    protected void setProtectingList(List<InventoryMinimalId> protectingList) {
        Validate.notEmpty(protectingList);
        Validate.noNullElements(protectingList);
        put(PROTECTING_LIST, protectingList);
    }

    @SuppressWarnings("unchecked")
    public List<InventoryMinimalId> getProtectedList() {
        return (List<InventoryMinimalId>) get(PROTECTED_LIST);
    }

    protected void setProtectedList(List<InventoryMinimalId> protectedList) {
        Validate.notEmpty(protectedList);
        Validate.noNullElements(protectedList);
        put(PROTECTED_LIST, protectedList);
    }

    public ProtectionReversion getProtectionReversion() {
        // The stored value is the label String written by setProtectionReversion, not the enum, so
        // reads go through convertFromString each time.
        return (ProtectionReversion) ProtectionReversion.convertFromString((String) get(PROTECTION_REVERSION));
    }

    public void setProtectionReversion(ProtectionReversion protectionReversion) {
        Validate.notNull(protectionReversion);
        put(PROTECTION_REVERSION, protectionReversion.getLabel());
    }
    
    public Integer getWtrTimeSeconds() {
        return (Integer) get(WTR_TIME_SECONDS);
    }

    /**
     * Takes a primitive int, so any int value, including zero or a negative one, is stored, and
     * the field cannot be set back to null.
     */
    public void setWtrTimeSeconds(int wtrTimeSeconds) {
        put(WTR_TIME_SECONDS, wtrTimeSeconds);
    }
    
    /**
     * Converts a list of equipment entity ID strings to a single string.
     */
    public static String memberListToString(List<String> members) {
        // Delegates to the inherited collectionToString; memberListFromString below reverses it
        // with listFromString.
        return collectionToString(members);
    }
    
    /**
     * Extracts the list of equipment entity ID strings from a string.
     */
    public static List<String> memberListFromString(String membersString) {
        return listFromString(membersString);
    }
}
