/*
 * Wraps the data of one TCA event so it can be passed on as an event descriptor; the final field
 * keeps the data fixed after construction.
 */
package com.cyvovex.adapter.api.eventdescriptor.fault;

import com.cyvovex.adapter.api.eventdata.fault.TCAEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link TCAEventData}.
 */
public class TCAEventDescriptor implements EventDescriptorInterface<TCAEventData> {

   private static final long serialVersionUID = 1L;

   private final TCAEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public TCAEventDescriptor(TCAEventData eventData) {
      // Null is refused here with IllegalArgumentException, so getEventData always returns the
      // data given at construction, never null.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public TCAEventData getEventData() {
      return eventData;
   }

}
