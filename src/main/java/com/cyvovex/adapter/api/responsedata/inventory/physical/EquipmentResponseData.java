package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Inventory data response class for equipment objects.
 *
 */
public abstract class EquipmentResponseData extends PhysicalInventoryResponseData {

    private static final long serialVersionUID = 1L;
    
    public static final String STATE = "state";
    
    public static final String CLEI = "clei";
    
    public static final String FIRMWARE_VERSION = "firmwareVersion";
    
    public static final String HARDWARE_VERSION = "hardwareVersion";
    
    public static final String MANUFACTURE_DATE = "manufactureDate";

    public static final String PART_NUMBER = "partNumber";
    
    public static final String SERIAL_NUMBER = "serialNumber";

    public static final String VENDOR = "vendor";
    
    /**
     * Minimal constructor. Validation is not performed.
     * All values must be explicitly set using standard setters.
     */
    public EquipmentResponseData() {
        // Do nothing.
    }
    
    /**
     * Convenience constructor.
     * Constructs an instance.
     */
    public EquipmentResponseData(InventoryFullId completeId, InventoryMinimalId parentId, String instanceId) {
        super(completeId, parentId, instanceId);
    }

    /**
     * Gets the state object.
     */
    public StateResponseData getStateData() {
        // The state is kept as nested adapter data, not as a plain entry, and must be read back
        // through getNestedAdapterData.
        return (StateResponseData) getNestedAdapterData(STATE);
    }
    
    /**
     * Sets the state object.
     */
    public void setStateData(StateResponseData stateData) {
        // A null state is rejected, so a state, once set, can be replaced but not cleared.
        Validate.notNull(stateData);
        putNestedAdapterData(STATE, stateData);
    }
    
    /**
     * Gets the common language equipment identifier (CLEI) code of this equipment instance.
     */
    public String getClei() {
        return (String) get(CLEI);
    }
    
    /**
     * Sets the common language equipment identifier (CLEI) code of this equipment instance.
     */
    public void setClei(String clei) {
        // Only null is rejected; empty strings are accepted for this and the other text fields in
        // this class.
        Validate.notNull(clei);
        put(CLEI, clei);
    }

    /**
     * Gets the firmware version of this equipment or component instance.
     */
    public String getFirmwareVersion() {
        return (String) get(FIRMWARE_VERSION);
    }
    
    /**
     * Sets the firmware version of this equipment or component instance.
     */
    public void setFirmwareVersion(String firmwareVersion) {
        Validate.notNull(firmwareVersion);
        put(FIRMWARE_VERSION, firmwareVersion);
    }
    
    /**
     * Gets the hardware version of this equipment or component instance.
     */
    public String getHardwareVersion() {
        return (String) get(HARDWARE_VERSION);
    }

    /**
     * Sets the hardware version of this equipment or component instance.
     */
    public void setHardwareVersion(String hardwareVersion) {
        Validate.notNull(hardwareVersion);
        put(HARDWARE_VERSION, hardwareVersion);
    }

    /**
     * Gets the date this equipment instance was manufactured on.
     */
    public Date getManufactureDate() {
        // Stored as epoch milliseconds. Each call returns a new Date, so changing the result does
        // not change the stored value. An unset field gives null.
        Long longManDate = (Long) get(MANUFACTURE_DATE);
        return longManDate != null ? new Date(longManDate) : null;
    }

    /**
     * Sets the date this equipment instance was manufactured on.
     */
    public void setManufactureDate(Date manufactureDate) {
        Validate.notNull(manufactureDate);
        // Only the millisecond value is kept, for example 0L for the epoch. Later changes to the
        // passed Date therefore have no effect on the stored value.
        put(MANUFACTURE_DATE, manufactureDate.getTime());
    }
    
    /**
     * Gets the part number of this equipment type.
     */
    public String getPartNumber() {
        return (String) get(PART_NUMBER);
    }

    /**
     * Sets the part number of this equipment type.
     */
    public void setPartNumber(String partNumber) {
        Validate.notNull(partNumber);
        put(PART_NUMBER, partNumber);
    }
    
    /**
     * Gets the serial number of this equipment instance.
     */
    public String getSerialNumber() {
        return (String) get(SERIAL_NUMBER);
    }

    /**
     * Sets the serial number of this equipment instance.
     */
    public void setSerialNumber(String serialNumber) {
        Validate.notNull(serialNumber);
        put(SERIAL_NUMBER, serialNumber);
    }
    
    /**
     * Gets the vendor identification of this equipment instance.
     */
    public String getVendor() {
        return (String) get(VENDOR);
    }

    /**
     * Sets the vendor identification of this equipment instance.
     */
    public void setVendor(String vendor) {
        Validate.notNull(vendor);
        put(VENDOR, vendor);
    }
}
