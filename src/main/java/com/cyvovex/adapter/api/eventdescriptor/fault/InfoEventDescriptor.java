/*
 * Wraps the data of one info event so it can be passed on as an event descriptor; the data is set
 * once in the constructor and cannot be replaced.
 */
package com.cyvovex.adapter.api.eventdescriptor.fault;

import com.cyvovex.adapter.api.eventdata.fault.InfoEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link InfoEventData}.
 */
public class InfoEventDescriptor implements EventDescriptorInterface<InfoEventData> {

   private static final long serialVersionUID = 1L;

   private final InfoEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public InfoEventDescriptor(InfoEventData eventData) {
      // A null argument fails here with IllegalArgumentException, so getEventData can never return
      // null, as the interface requires.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public InfoEventData getEventData() {
      return eventData;
   }

}
