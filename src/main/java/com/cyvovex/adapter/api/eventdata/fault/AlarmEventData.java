package com.cyvovex.adapter.api.eventdata.fault;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Fault event that carries the active alarm. Validation covers the base event fields and the
 * nested alarm.
 */
public class AlarmEventData extends FaultBaseEventData {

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
    * <td>alarmId</td>
    * <td>The active alarm</td>
    * <td>AlarmAdapterResponseData object</td>
    * </tr>
    * </tbody>
    * </table>
    */
   private static final String ALARM_ID = "alarmId";

   /**
    * Leaves the time, raw message and alarm unset, so validateData fails until all three are set.
    */
   @Deprecated
   public AlarmEventData() {
      super();
   }

   /**
    * @deprecated Use {@link AlarmEventData#AlarmEventData(Date, String, AlarmAdapterResponseData)} instead
    */

   @Deprecated
   public AlarmEventData(long neTime, String rawMessage, AlarmAdapterResponseData alarm) {
      super(neTime, rawMessage);
      setActiveAlarm(alarm);
   }

   public AlarmEventData(Date neTime, String rawMessage, AlarmAdapterResponseData alarm) {
      super(neTime, rawMessage);
      setActiveAlarm(alarm);
   }

   /**
    * @param alarm
    *           - cannot be null
    */

   public void setActiveAlarm(AlarmAdapterResponseData alarm) {
      Validate.notNull(alarm);
      put(ALARM_ID, alarm);
   }

   /**
    * @return AlarmAdapterResponseData object - cannot be null
    */

   public AlarmAdapterResponseData getActiveAlarm() {
      return (AlarmAdapterResponseData) get(ALARM_ID);
   }

   @Override
   public void validateData() throws InvalidDataException {
      // Base checks run first, so a missing time or raw message is reported before a missing
      // alarm.
      super.validateData();
      AlarmAdapterResponseData alarm = getActiveAlarm();
      Validate.notNull(alarm);
      // The alarm's own rules also apply, and an invalid alarm makes the whole event invalid.
      alarm.validateData();
   }

}
