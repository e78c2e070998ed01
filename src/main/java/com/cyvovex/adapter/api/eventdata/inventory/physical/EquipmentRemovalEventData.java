package com.cyvovex.adapter.api.eventdata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.eventdata.inventory.common.InventoryEventData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Inventory event for equipment removed from a holder. The event ID is the parent the equipment
 * left, and no ID of the removed equipment is kept.
 */
public class EquipmentRemovalEventData extends InventoryEventData {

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
    * <td>stateData</td>
    * <td>This represents the resulting state data for the MO listed in the id field</td>
    * <td>StateResponseData object</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String STATE_DATA = "stateData";

   /**
    * Leaves the parent ID, time and raw message unset, so validateData fails until they are set.
    */
   @Deprecated
   public EquipmentRemovalEventData() {
      super();
   }

   /**
    * @param parentId
    *           - must be an {@link MOType#EQUIPMENT_HOLDER} or a {@link MOType#PORT}
    *           - cannot be null
    * @param neTime
    *           - use milliseconds from epoch
    * @param rawMessage
    *           - cannot be null
    * @deprecated Use {@link EquipmentRemovalEventData#EquipmentRemovalEventData(InventoryMinimalId, Date, String)} instead
    */

   @Deprecated
   public EquipmentRemovalEventData(InventoryMinimalId parentId, long neTime, String rawMessage) {
      // No extra data is set here. State data can be added afterwards through setStateData.
      super(parentId, neTime, rawMessage);
   }

   /**
    * @param parentId
    *           - must be an {@link MOType#EQUIPMENT_HOLDER} or a {@link MOType#PORT}
    *           - cannot be null
    * @param neTime
    *           - use date object; cannot be null
    * @param rawMessage
    *           - cannot be null
    */

   public EquipmentRemovalEventData(InventoryMinimalId parentId, Date neTime, String rawMessage) {
      super(parentId, neTime, rawMessage);
   }

   @Override
   public void validateData() throws InvalidDataException {
      super.validateData();
      MOType moType = getId().getMOType();
      // The parent must be an EQUIPMENT_HOLDER or a PORT, the same two holder types that insertion
      // allows.
      if (!MOType.EQUIPMENT_HOLDER.equals(moType) && !MOType.PORT.equals(getId().getMOType()))
         throw new InvalidDataException("Equipment was not removed from an EQUIPMENT_HOLDER or a PORT as expected: " + getId());
      // State data is optional and is validated only when it is present.
      StateResponseData stateData = getStateData();
      if (stateData != null)
         stateData.validateData();
   }

   /**
    * Uses the nested adapter data accessors, like setStateData.
    */
   public StateResponseData getStateData() {
      return (StateResponseData) getNestedAdapterData(STATE_DATA);
   }

   public void setStateData(StateResponseData stateData) {
      // A null value is rejected with IllegalArgumentException. A missing state is shown by never
      // calling this setter.
      Validate.notNull(stateData);
      putNestedAdapterData(STATE_DATA, stateData);
   }

}
