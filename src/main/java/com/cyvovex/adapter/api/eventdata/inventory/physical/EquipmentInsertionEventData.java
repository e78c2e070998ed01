package com.cyvovex.adapter.api.eventdata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.eventdata.inventory.common.InventoryEventData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Event data for equipment inserted into a holder. The event id is the holder; the inserted equipment is carried separately.
 */
public class EquipmentInsertionEventData extends InventoryEventData {

   private static final long serialVersionUID = 1L;

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>insertedEqptId</td>
    * <td>Full ID of inserted equipment</td>
    * <td>InventoryFullId object</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String INSERTED_EQUIPMENT_ID = "insertedEqptId";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>installedEquipmentType</td>
    * <td>Represents the equipment type that has actually been installed</td>
    * <td>CLLI Code or similar</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String INSTALLED_EQUIPMENT_TYPE = "installedEquipmentType";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>expectedEquipmentType</td>
    * <td>Represents the equipment type that has been provisioned and is expected to be installed</td>
    * <td>CLLI Code or similar</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String EXPECTED_EQUIPMENT_TYPE = "expectedEquipmentType";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>userLabel</td>
    * <td>Userdefined Label of the Equipment</td>
    * <td>Network specific label</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String USER_LABEL = "userLabel";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>stateData</td>
    * <td>This represents the state data for this MO</td>
    * <td>StateResponseData object</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String STATE_DATA = "stateData";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>clei</td>
    * <td>Common Language Equipment Identifier</td>
    * <td></td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String CLEI = "clei";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>softwareVersion</td>
    * <td>Software version as defined by the vendor</td>
    * <td>e.g. 4.2</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String SOFTWARE_VERSION = "softwareVersion";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>firmwareVersion</td>
    * <td>Firmware version as defined by the vendor</td>
    * <td>e.g. 4.2</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String FIRMWARE_VERSION = "firmwareVersion";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>hardwareVersion</td>
    * <td>Hardware version as defined by the vendor</td>
    * <td>e.g. 4.2</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String HARDWARE_VERSION = "hardwareVersion";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>manufactureDate</td>
    * <td>Milliseconds since epoch</td>
    * <td>Long</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String MANUFACTURE_DATE = "manufactureDate";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>partNumber</td>
    * <td>Vendor part number, distinct from CLEI</td>
    * <td></td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String PART_NUMBER = "partNumber";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>serialNumber</td>
    * <td>Serial number assigned by the manufacturer</td>
    * <td></td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String SERIAL_NUMBER = "serialNumber";

   /**
    * <table border="1">
    * <colgroup>
    * <col width="17%">
    * <col width="50%">
    * <col width="33%">
    * </colgroup>
    * <tbody>
    * <tr>
    * <th>Data Name</th>
    * <th>Description</th>
    * <th>Supported Values</th>
    * </tr>
    * <tr>
    * <td>vendor</td>
    * <td>The manufacturer name</td>
    * <td></td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String VENDOR = "vendor";

   /**
    * Leaves the holder, the inserted equipment and the installed type unset, so validateData fails
    * until they are set.
    */
   @Deprecated
   public EquipmentInsertionEventData() {
      super();
   }

   /**
    * @param equipmentId
    *           - a {@link MOType#CIRCUIT_PACK} requires an {@link MOType#EQUIPMENT_HOLDER} holder, a {@link MOType#TRANSCEIVER_MODULE} requires a
    *           {@link MOType#PORT} holder
    *           - cannot be null
    * @param holderId
    *           - required to be {@link MOType#EQUIPMENT_HOLDER} or {@link MOType#PORT} depending on the inserted equipment
    *           - cannot be null
    * @param installedEquipmentType
    *           - cannot be null
    * @param neTime
    *           - use milliseconds from epoch
    * @param rawMessage
    *           - cannot be null
    * @deprecated Use {@link EquipmentInsertionEventData#EquipmentInsertionEventData(InventoryMinimalId, InventoryFullId, String, Date, String)} instead
    */

   @Deprecated
   public EquipmentInsertionEventData(InventoryFullId equipmentId, InventoryMinimalId holderId, String installedEquipmentType, long neTime, String rawMessage) {
      // This deprecated form takes the equipment ID first but still passes the holder ID to the
      // base class. In both forms getId returns the holder.
      super(holderId, neTime, rawMessage);
      // The base constructor runs first, so a null time, raw message or holder throws before the
      // equipment ID is checked.
      setIdOfInsertedEquipment(equipmentId);
      setInstalledEquipmentType(installedEquipmentType);
   }

   /**
    * @param holderId
    *           - required to be {@link MOType#EQUIPMENT_HOLDER} or {@link MOType#PORT} depending on the inserted equipment
    *           - cannot be null
    * @param equipmentId
    *           - a {@link MOType#CIRCUIT_PACK} requires an {@link MOType#EQUIPMENT_HOLDER} holder, a {@link MOType#TRANSCEIVER_MODULE} requires a
    *           {@link MOType#PORT} holder
    *           - cannot be null
    * @param installedEquipmentType
    *           - cannot be null
    * @param neTime
    *           - use date object; cannot be null
    * @param rawMessage
    *           - cannot be null
    */

   public EquipmentInsertionEventData(InventoryMinimalId holderId, InventoryFullId equipmentId, String installedEquipmentType, Date neTime, String rawMessage) {
      // The holder becomes the event ID. The inserted equipment and the installed type are stored
      // separately, and both must be non-null.
      super(holderId, neTime, rawMessage);
      setIdOfInsertedEquipment(equipmentId);
      setInstalledEquipmentType(installedEquipmentType);
   }

   @Override
   public void validateData() throws InvalidDataException {
      // Base checks run first and cover the time, the raw message and the holder ID.
      super.validateData();
      InventoryFullId insertEqptId = getIdOfInsertedEquipment();
      Validate.notNull(insertEqptId);
      Validate.notNull(getInstalledEquipmentType());
      // The allowed holder depends on the inserted type. A CIRCUIT_PACK needs an EQUIPMENT_HOLDER
      // parent with its holder type set, and a TRANSCEIVER_MODULE needs a PORT parent. Any other
      // inserted type is rejected.
      if (MOType.CIRCUIT_PACK.equals(insertEqptId.getMOType())) {
         if (!MOType.EQUIPMENT_HOLDER.equals(getId().getMOType()))
            throw new InvalidDataException("Parent of inserted CIRCUIT_PACK is not an EQUIPMENT_HOLDER");
         // Only circuit pack insertions require the parent's equipment holder type. A PORT parent
         // has no matching check.
         if (getId().getEquipmentHolderType() == null)
            throw new InvalidDataException("Equipment holder type of parent was not set");
      } else if (MOType.TRANSCEIVER_MODULE.equals(insertEqptId.getMOType())) {
         if (!MOType.PORT.equals(getId().getMOType()))
            throw new InvalidDataException("Parent of inserted TRANSCEIVER_MODULE is not a PORT");
      } else {
         // The message includes the holder ID returned by getId.
         throw new InvalidDataException("Inserted equipment is neither a CIRCUIT_PACK nor a TRANSCEIVER_MODULE: " + getId());
      }
      // State data is optional and is validated only when it is present.
      StateResponseData stateData = getStateData();
      if (stateData != null)
         stateData.validateData();
   }

   /**
    * @return - cannot be null
    */

   public InventoryFullId getIdOfInsertedEquipment() {
      // The inserted equipment is kept as a full ID, while the holder is a minimal ID.
      return (InventoryFullId) get(INSERTED_EQUIPMENT_ID);
   }

   /**
    * @param parentId
    *           - cannot be null
    */

   protected void setIdOfInsertedEquipment(InventoryFullId parentId) {
      // A null value is rejected with IllegalArgumentException when it is set, not later in
      // validateData.
      Validate.notNull(parentId);
      put(INSERTED_EQUIPMENT_ID, parentId);
   }

   /**
    * @return - cannot be null
    */

   public String getInstalledEquipmentType() {
      return (String) get(INSTALLED_EQUIPMENT_TYPE);
   }

   /**
    * @param installedEquipmentType
    *           - cannot be null
    */

   protected void setInstalledEquipmentType(String installedEquipmentType) {
      Validate.notNull(installedEquipmentType);
      put(INSTALLED_EQUIPMENT_TYPE, installedEquipmentType);
   }

   /**
    * The provisioned equipment type that was expected to be installed. Can return null if the value was not populated.
    * 
    * @return - can be null
    */

   public String getExpectedEquipmentType() {
      // Optional field that validateData does not check.
      return (String) get(EXPECTED_EQUIPMENT_TYPE);
   }

   /**
    * The provisioned equipment type that was expected to be installed. Must not be called if the value is unknown to the adapter.
    * 
    * @param expectedEquipmentType
    *           - cannot be null
    */

   public void setExpectedEquipmentType(String expectedEquipmentType) {
      // A missing value is shown by never setting the key, so null is rejected here rather than
      // stored.
      Validate.notNull(expectedEquipmentType);
      put(EXPECTED_EQUIPMENT_TYPE, expectedEquipmentType);
   }

   /**
    * Can return null if no value was populated
    * 
    * @return - can be null
    */

   public String getUserLabel() {
      return (String) get(USER_LABEL);
   }

   /**
    * Userdefined Label of the Equipment. Must not be called if no value is available.
    * 
    * @param userLabel
    *           - cannot be null
    */
   public void setUserLabel(String userLabel) {
      // validateData does not check this field, and any non-null label is kept.
      Validate.notNull(userLabel);
      put(USER_LABEL, userLabel);
   }

   /**
    * This gets the optional object containing state data for this MO. If no state data was populated, null is returned.
    * 
    * @return - can be null
    */

   public StateResponseData getStateData() {
      // Read through the nested adapter data accessors, to match setStateData.
      return (StateResponseData) getNestedAdapterData(STATE_DATA);
   }

   /**
    * This sets the optional object containing state data of an MO.
    * 
    * @param stateData
    *           - cannot be null; if there is no state data, this must not be called
    */

   public void setStateData(StateResponseData stateData) {
      // State data set here is checked against its own rules only when validateData runs, not at
      // set time.
      Validate.notNull(stateData);
      putNestedAdapterData(STATE_DATA, stateData);
   }

   /**
    * @return - can be null
    */

   public String getClei() {
      return (String) get(CLEI);
   }

   /**
    * If not populated by network, this value must never be populated with even a null value.
    * 
    * @param - cannot be null value
    */

   public void setClei(String clei) {
      // The optional vendor fields (CLEI, software, firmware and hardware versions, part number,
      // serial number and vendor) share one rule. The key is set only when the network supplies a
      // value, and validateData checks none of them.
      Validate.notNull(clei);
      put(CLEI, clei);
   }

   /**
    * @return - can be null
    */

   public String getSoftwareVersion() {
      return (String) get(SOFTWARE_VERSION);
   }

   /**
    * If not populated by network, this value must never be populated with even a null value.
    * 
    * @param - cannot be null value
    */

   public void setSoftwareVersion(String softwareVersion) {
      Validate.notNull(softwareVersion);
      put(SOFTWARE_VERSION, softwareVersion);
   }

   /**
    * @return - can be null
    */

   public String getFirmwareVersion() {
      return (String) get(FIRMWARE_VERSION);
   }

   /**
    * If not populated by network, this value must never be populated with even a null value.
    * 
    * @param - cannot be null value
    */

   public void setFirmwareVersion(String firmwareVersion) {
      Validate.notNull(firmwareVersion);
      put(FIRMWARE_VERSION, firmwareVersion);
   }

   /**
    * @return - can be null
    */

   public String getHardwareVersion() {
      return (String) get(HARDWARE_VERSION);
   }

   /**
    * If not populated by network, this value must never be populated with even a null value.
    * 
    * @param - cannot be null value
    */

   public void setHardwareVersion(String hardwareVersion) {
      Validate.notNull(hardwareVersion);
      put(HARDWARE_VERSION, hardwareVersion);
   }

   /**
    * Returns a Date object built from the stored milliseconds since epoch.
    * 
    * @return - can be null
    */

   public Date getManufactureDate() {
      // The date is stored as a Long of milliseconds. A new Date is built on each call, and null
      // is returned when nothing was stored. For example, a stored 86400000L gives a Date one day
      // after the epoch.
      Long longManDate = (Long) get(MANUFACTURE_DATE);
      return (longManDate != null) ? new Date(longManDate) : null;
   }

   /**
    * Stored as milliseconds since epoch. If manufacture date is not populated, this must not be called.
    * 
    * @param - cannot be null value
    */

   public void setManufactureDate(Date manufactureDate) {
      Validate.notNull(manufactureDate);
      // Only the millisecond value is kept, so later changes to the passed Date do not change the
      // stored value. For example, new Date(86400000L) stores 86400000L.
      put(MANUFACTURE_DATE, manufactureDate.getTime());
   }

   /**
    * @return - can be null
    */

   public String getPartNumber() {
      return (String) get(PART_NUMBER);
   }

   /**
    * This value should only be populated if it is available by adapter from data source.
    * 
    * @param - cannot be null value
    */

   public void setPartNumber(String partNumber) {
      Validate.notNull(partNumber);
      put(PART_NUMBER, partNumber);
   }

   /**
    * @return - can be null
    */

   public String getSerialNumber() {
      return (String) get(SERIAL_NUMBER);
   }

   /**
    * If not populated by network, this value must not be populated with even a null value.
    * 
    * @param - cannot be null value
    */

   public void setSerialNumber(String serialNumber) {
      Validate.notNull(serialNumber);
      put(SERIAL_NUMBER, serialNumber);
   }

   /**
    * @return - can be null
    */

   public String getVendor() {
      return (String) get(VENDOR);
   }

   /**
    * If not populated by network, this value must not be populated with even a null value.
    * 
    * @param - cannot be null value
    */

   public void setVendor(String vendor) {
      Validate.notNull(vendor);
      put(VENDOR, vendor);
   }

}
