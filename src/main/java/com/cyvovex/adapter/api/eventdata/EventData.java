package com.cyvovex.adapter.api.eventdata;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Base for all event data. Every event carries the network element time, stored as a Long of
 * milliseconds from epoch, and the raw message. validateData requires both.
 */
public abstract class EventData extends AdapterData implements EventDataInterface, Serializable {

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
    * <td>neTime</td>
    * <td>Network Element Time</td>
    * <td>Milliseconds from epoch</td>
    * </tr>
    * <tr>
    * <td>rawMessage</td>
    * <td>Raw data for debugging</td>
    * <td>Raw message</td>
    * </tr>
    * </tbody>
    * </table>
    */

   public static final String NE_TIME = "neTime";

   public static final String RAW_MESSAGE = "rawMessage";

   /**
    * Leaves both required values unset, so validateData fails until they are set.
    */
   @Deprecated
   public EventData() {
      super();
   }

   /**
    * @param neTime
    *           - use milliseconds from epoch
    * @param rawMessage
    *           - cannot be null
    * @deprecated Use {@link EventData#EventData(Date, String)} for neTime value instead
    */

   @Deprecated
   public EventData(long neTime, String rawMessage) {
      super();
      setNeTime(neTime);
      setRawMessage(rawMessage);
   }

   /**
    * @param neTime
    *           - cannot be null
    * @param rawMessage
    *           - cannot be null
    */

   public EventData(Date neTime, String rawMessage) {
      super();
      setNeTime(neTime);
      setRawMessage(rawMessage);
   }

   @Override
   public String getEventDataVersion() {
      // The event version and map are the adapter data version and map, so events share the
      // adapter data storage.
      return super.getAdapterDataVersion();
   }

   @Override
   public Map<String, Object> getEventDataMap() {
      return super.getAdapterDataMap();
   }

   @Override
   public void validateData() throws InvalidDataException {
      // Validate.notNull throws IllegalArgumentException, not InvalidDataException. Callers that
      // catch only InvalidDataException will not catch these failures.
      Validate.notNull(getNeTime());
      Validate.notNull(getRawMessage());
   }

   /**
    * @return - cannot be null
    */

   public Date getNeTime() {
      // A new Date is built from the stored milliseconds on each call, so changing the returned
      // Date does not change the event time.
      Long neTime = (Long) get(NE_TIME);
      return new Date(neTime.longValue());
   }

   /**
    * @param neTime
    *           - use milliseconds from epoch
    * @deprecated use setNeTime(Date) instead
    */

   @Deprecated
   protected void setNeTime(long neTime) {
      put(NE_TIME, neTime);
   }

   /**
    * @param neTime
    *           - stored as milliseconds from epoch; cannot be null
    */

   protected void setNeTime(Date neTime) {
      Validate.notNull(neTime);
      // Only the millisecond value is stored, so both setters leave the same kind of Long. For
      // example, new Date(1500) stores 1500L.
      put(NE_TIME, neTime.getTime());
   }

   /**
    * @return - cannot be null
    */

   public String getRawMessage() {
      return (String) get(RAW_MESSAGE);
   }

   /**
    * @param rawMessage
    *           - cannot be null
    */

   protected void setRawMessage(String rawMessage) {
      Validate.notNull(rawMessage);
      put(RAW_MESSAGE, rawMessage);
   }

}
