package com.cyvovex.adapter.api.eventdata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.eventdata.inventory.common.InventoryEventData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Inventory event for a protection switch. The active equipment is the event ID itself, so
 * getActiveId and getId return the same value. The standby ID is optional and is stored under a
 * separate key.
 */
public class ProtectionSwitchEventData extends InventoryEventData {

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
    * <td>standbyId</td>
    * <td>ID of the new standby equipment</td>
    * <td>InventoryMinimalId object</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String STANDBY_ID = "standbyId";

   @Deprecated
   public ProtectionSwitchEventData() {
      super();
   }

   /**
    * @param activeId
    *           - active id of the equipment that actively provides service after a switch
    *           - cannot be null
    * @param neTime
    *           - use milliseconds from epoch
    * @param rawMessage
    *           - cannot be null
    * @deprecated Use {@link ProtectionSwitchEventData#ProtectionSwitchEventData(InventoryMinimalId, Date, String)} instead
    */

   @Deprecated
   public ProtectionSwitchEventData(InventoryMinimalId activeId, long neTime, String rawMessage) {
      // The base constructor already stores activeId as the ID, and setActiveId writes the same
      // value again.
      super(activeId, neTime, rawMessage);
      setActiveId(activeId);
   }

   /**
    * @param activeId
    *           - active id of the equipment that actively provides service after a switch
    *           - cannot be null
    * @param neTime
    *           - use date object; cannot be null
    * @param rawMessage
    *           - cannot be null
    */

   public ProtectionSwitchEventData(InventoryMinimalId activeId, Date neTime, String rawMessage) {
      super(activeId, neTime, rawMessage);
      setActiveId(activeId);
   }

   /**
    * @param standbyId
    *           - id of previously active equipment that no longer provides service after a switch
    *           - cannot be null
    * @param activeId
    *           - active id of the equipment that actively provides service after a switch
    *           - cannot be null
    * @param neTime
    *           - use milliseconds from epoch
    * @param rawMessage
    *           - cannot be null
    * @deprecated Use {@link ProtectionSwitchEventData#ProtectionSwitchEventData(InventoryMinimalId, InventoryMinimalId, Date, String)} instead
    */

   @Deprecated
   public ProtectionSwitchEventData(InventoryMinimalId activeId, InventoryMinimalId standbyId, long neTime, String rawMessage) {
      // The active ID reaches the base class as the event ID, so this constructor needs no
      // separate setActiveId call.
      super(activeId, neTime, rawMessage);
      setStandbyId(standbyId);
   }

   /**
    * @param standbyId
    *           - id of previously active equipment that no longer provides service after a switch
    *           - cannot be null
    * @param activeId
    *           - active id of the equipment that actively provides service after a switch
    *           - cannot be null
    * @param neTime
    *           - use date object; cannot be null
    * @param rawMessage
    *           - cannot be null
    */

   public ProtectionSwitchEventData(InventoryMinimalId activeId, InventoryMinimalId standbyId, Date neTime, String rawMessage) {
      super(activeId, neTime, rawMessage);
      // The standby ID is set after the base values. A null standby throws only after the time,
      // raw message and active ID have been accepted.
      setStandbyId(standbyId);
   }

   @Override
   public void validateData() throws InvalidDataException {
      super.validateData();
      // The active ID is the base ID, which super.validateData also checks. The standby ID is
      // optional and is not checked.
      Validate.notNull(getActiveId());
   }

   /**
    * @return id of the equipment that actively provides service after a switch - cannot be null
    */

   public InventoryMinimalId getActiveId() {
      return getId();
   }

   /**
    * @param id
    *           - active id of the equipment that actively provides service after a switch
    *           - cannot be null
    */

   protected void setActiveId(InventoryMinimalId id) {
      // This writes the base ID, since there is no separate active key. Changing the active ID
      // therefore changes getId too.
      setId(id);
   }

   /**
    * @return id of previously active equipment that no longer provides service after a switch - can be null
    */

   public InventoryMinimalId getStandbyId() {
      return (InventoryMinimalId) get(STANDBY_ID);
   }

   /**
    * @param id
    *           - id of previously active equipment that no longer provides service after a switch
    *           - cannot be null
    */

   public void setStandbyId(InventoryMinimalId id) {
      Validate.notNull(id);
      // A null value is rejected with IllegalArgumentException. A missing standby is shown by
      // never calling this setter.
      put(STANDBY_ID, id);
   }

}
