package com.cyvovex.adapter.api.eventdata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Inventory event that reports the resulting state of the MO named by the ID. Here state data is
 * required, while it is optional in the insertion and removal events.
 */
public class StateChangeEventData extends InventoryEventData {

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

   @Deprecated
   public StateChangeEventData() {
      super();
   }

   /**
    * @deprecated Use {@link StateChangeEventData#StateChangeEventData(InventoryMinimalId, StateResponseData, Date, String)} instead
    */

   @Deprecated
   public StateChangeEventData(InventoryMinimalId id, StateResponseData stateData, long neTime, String rawMessage) {
      super(id, neTime, rawMessage);
      setStateData(stateData);
   }

   public StateChangeEventData(InventoryMinimalId id, StateResponseData stateData, Date neTime, String rawMessage) {
      super(id, neTime, rawMessage);
      setStateData(stateData);
   }

   @Override
   public void validateData() throws InvalidDataException {
      super.validateData();
      StateResponseData stateData = getStateData();
      Validate.notNull(stateData);
      // The state data's own rules also apply, so an invalid state makes the event invalid.
      stateData.validateData();
   }

   /**
    * @return StateResponseData object - cannot be null
    */

   public StateResponseData getStateData() {
      // State data is stored and read through the nested adapter data accessors, not plain put and
      // get. The setter and getter must use the same pair.
      return (StateResponseData) getNestedAdapterData(STATE_DATA);
   }

   /**
    * @param stateData
    *           - cannot be null
    */

   protected void setStateData(StateResponseData stateData) {
      Validate.notNull(stateData);
      putNestedAdapterData(STATE_DATA, stateData);
   }

}
