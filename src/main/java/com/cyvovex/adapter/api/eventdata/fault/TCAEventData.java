package com.cyvovex.adapter.api.eventdata.fault;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Fault event that identifies its source by a native ID string. The ID is stored under the same
 * key text as in InfoEventData.
 */
public class TCAEventData extends FaultBaseEventData {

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
    * <td>native source ID</td>
    * <td>Native ID of the event source</td>
    * <td>Any string</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String NATIVE_SOURCE_ID = "native source ID";

   /**
    * Leaves the time, raw message and source ID unset, so validateData fails until all three are
    * set.
    */
   public TCAEventData() {
      super();
   }

   /**
    * @deprecated Use {@link TCAEventData#TCAEventData(Date, String, String)} instead
    */

   @Deprecated
   public TCAEventData(long neTime, String rawMessage, String nativeSourceId) {
      super(neTime, rawMessage);
      setNativeSourceId(nativeSourceId);
   }

   public TCAEventData(Date neTime, String rawMessage, String nativeSourceId) {
      super(neTime, rawMessage);
      setNativeSourceId(nativeSourceId);
   }

   /**
    * @param sourceId
    *           - cannot be null
    */

   public void setNativeSourceId(String sourceId) {
      // A null value is rejected with IllegalArgumentException here, not later during validation.
      Validate.notNull(sourceId);
      put(NATIVE_SOURCE_ID, sourceId);
   }

   /**
    * 
    * @return - cannot be null
    */

   public String getNativeSourceId() {
      return (String) get(NATIVE_SOURCE_ID);
   }

   @Override
   public void validateData() throws InvalidDataException {
      super.validateData();
      Validate.notNull(getNativeSourceId());
   }

}
