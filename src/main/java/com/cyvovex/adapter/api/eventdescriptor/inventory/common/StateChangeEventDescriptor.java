/*
 * Wraps the data of one state change so it can travel as an event descriptor; it holds only that
 * data, set once and never changed.
 */
package com.cyvovex.adapter.api.eventdescriptor.inventory.common;

import com.cyvovex.adapter.api.eventdata.inventory.common.StateChangeEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link StateChangeEventData}.
 */
public class StateChangeEventDescriptor implements EventDescriptorInterface<StateChangeEventData> {

   private static final long serialVersionUID = 1L;

   /**
    * Final and checked in the constructor, so it always refers to the one non-null data object
    * this descriptor was built with.
    */
   private final StateChangeEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public StateChangeEventDescriptor(StateChangeEventData eventData) {
      // Validate.notNull throws IllegalArgumentException for null, which guarantees getEventData
      // returns non-null as the interface states.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public StateChangeEventData getEventData() {
      return eventData;
   }

}
