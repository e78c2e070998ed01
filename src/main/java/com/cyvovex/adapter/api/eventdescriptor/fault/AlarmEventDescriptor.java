/*
 * Wraps the data of one alarm so an event handler can hand it on as an event descriptor; the data
 * is fixed once built, and the constructor refuses null.
 */
package com.cyvovex.adapter.api.eventdescriptor.fault;

import com.cyvovex.adapter.api.eventdata.fault.AlarmEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link AlarmEventData}.
 */
public class AlarmEventDescriptor implements EventDescriptorInterface<AlarmEventData> {

   private static final long serialVersionUID = 1L;

   private final AlarmEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public AlarmEventDescriptor(AlarmEventData eventData) {
      // Validate.notNull throws IllegalArgumentException on null, which is what lets getEventData
      // keep the interface's promise never to return null.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public AlarmEventData getEventData() {
      return eventData;
   }

}
