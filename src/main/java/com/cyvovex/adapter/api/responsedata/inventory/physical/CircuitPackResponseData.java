package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.ProtectionStatus;
import com.cyvovex.shared.type.inventory.ProtectionSwitchStatus;

import org.apache.commons.lang.Validate;

/**
 * Inventory data response class for circuit pack objects.
 *
 */
public final class CircuitPackResponseData extends EquipmentResponseData {

    private static final long serialVersionUID = 1L;

    public static final String EXPECTED_CIRCUIT_PACK_TYPE = "expectedCircuitPackType";
    public static final String INSTALLED_CIRCUIT_PACK_TYPE = "installedCircuitPackType";
    public static final String SOFTWARE_VERSION = "softwareVersion";
    
    // Fields for protection groups which contain circuit packs.
    public static final String PROTECTION_STATUS = "protectionStatus";
    public static final String PROTECTION_SWITCH_STATUS = "protectionSwitchStatus";

    /**
     * Minimal constructor. Validation is not performed.
     * All values must be explicitly set using standard setters.
     */
    public CircuitPackResponseData() {
        // Do nothing.
    }

    /**
     * Convenience constructor.
     * Constructs an instance with the instance ID "1".
     */
    public CircuitPackResponseData(InventoryId id, InventoryMinimalId parentId, StateResponseData stateData) {
        // The managed-object type is always CIRCUIT_PACK here, and the instance ID is always "1".
        // Callers that need another instance ID must use the minimal constructor and setters.
        super(new InventoryFullId(MOType.CIRCUIT_PACK, id),
              parentId,
              "1");

        // A null stateData is rejected by setStateData with IllegalArgumentException, so
        // construction fails.
        setStateData(stateData);
    }

    @Override
    public void validateData() throws InvalidDataException {
        super.validateData();
        // A circuit pack may only sit under an equipment holder. Any other parent type fails
        // validation.
        if (!MOType.EQUIPMENT_HOLDER.equals(getParentId().getMOType())) {
            throw new InvalidDataException("Validation failed for " + getFullId()
                    + ": parent is not an equipment holder");
        }
        // Being under a holder is not enough; the parent ID must also carry its holder type.
        if (getParentId().getEquipmentHolderType() == null) {
            throw new InvalidDataException("Validation failed for " + getFullId()
                    + ": equipment holder type of parent was not set");
        }
        // Either type alone is enough, for example a provisioned but empty card or an installed
        // but unprovisioned one. Only both absent fails.
        if (getExpectedCircuitPackType() == null && getInstalledCircuitPackType() == null) {
            throw new InvalidDataException("Validation failed for " + getFullId()
                    + ": at least one of '" + EXPECTED_CIRCUIT_PACK_TYPE + "'"
                    + " and '" + INSTALLED_CIRCUIT_PACK_TYPE + "' must be set");
        }
    }

    /**
     * Gets the expected type of circuit pack.
     */
    public String getExpectedCircuitPackType() {
        return (String) get(EXPECTED_CIRCUIT_PACK_TYPE);
    }

    /**
     * Sets the expected type of circuit pack.
     */
    public void setExpectedCircuitPackType(String expectedCircuitPackType) {
        // Null, empty and whitespace-only values are rejected with IllegalArgumentException. The
        // value is stored untrimmed, so " X " is kept with its spaces.
        Validate.notNull(expectedCircuitPackType);
        Validate.notEmpty(expectedCircuitPackType.trim());
        put(EXPECTED_CIRCUIT_PACK_TYPE, expectedCircuitPackType);
    }

    /**
     * Gets the actual type of circuit pack.
     */
    public String getInstalledCircuitPackType() {
        return (String) get(INSTALLED_CIRCUIT_PACK_TYPE);
    }

    /**
     * Sets the actual type of circuit pack.
     */
    public void setInstalledCircuitPackType(String installedCircuitPackType) {
        Validate.notNull(installedCircuitPackType);
        Validate.notEmpty(installedCircuitPackType.trim());
        put(INSTALLED_CIRCUIT_PACK_TYPE, installedCircuitPackType);
    }
    
    /**
     * Gets the software version of the circuit pack.
     */
    public String getSoftwareVersion() {
        return (String) get(SOFTWARE_VERSION);
    }
    
    /**
     * Sets the software version of the circuit pack.
     */
    public void setSoftwareVersion(String softwareVersion) {
        // Unlike the type setters, an empty or blank string is accepted here; only null is
        // rejected.
        Validate.notNull(softwareVersion);
        put(SOFTWARE_VERSION, softwareVersion);
    }
    
    /**
     * Gets the protection status of the card. Applicable if card is part of a protection group.
     */
    public ProtectionStatus getProtectionStatus() {
        // Returns null when the card's protection fields were never set.
        return (ProtectionStatus) get(PROTECTION_STATUS);
    }
    
    /**
     * Sets the protection status of the card. Applicable if card is part of a protection group.
     */
    public void setProtectionStatus(ProtectionStatus protectionStatus) {
        Validate.notNull(protectionStatus);
        put(PROTECTION_STATUS, protectionStatus);
    }
    
    /**
     * Gets the protection switch status of the card. Applicable if card is part of a protection group.
     */
    public ProtectionSwitchStatus getProtectionSwitchStatus() {
        return (ProtectionSwitchStatus) get(PROTECTION_SWITCH_STATUS);
    }
    
    /**
     * Sets the protection switch status of the card. Applicable if card is part of a protection group.
     */
    public void setProtectionSwitchStatus(ProtectionSwitchStatus protectionSwitchStatus) {
        Validate.notNull(protectionSwitchStatus);
        put(PROTECTION_SWITCH_STATUS, protectionSwitchStatus);
    }
}
