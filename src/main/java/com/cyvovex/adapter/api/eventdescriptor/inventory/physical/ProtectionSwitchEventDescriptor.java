/*
 * Wraps the data of one protection switch so it can be passed on as an event descriptor; the
 * constructor checks the data once, and the final field keeps it from changing.
 */
package com.cyvovex.adapter.api.eventdescriptor.inventory.physical;

import com.cyvovex.adapter.api.eventdata.inventory.physical.ProtectionSwitchEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link ProtectionSwitchEventData}.
 */
public class ProtectionSwitchEventDescriptor implements EventDescriptorInterface<ProtectionSwitchEventData> {

   private static final long serialVersionUID = 1L;

   private final ProtectionSwitchEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public ProtectionSwitchEventDescriptor(ProtectionSwitchEventData eventData) {
      // Null is refused with IllegalArgumentException, so getEventData always returns the non-null
      // data this descriptor was built with.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public ProtectionSwitchEventData getEventData() {
      return eventData;
   }

}
