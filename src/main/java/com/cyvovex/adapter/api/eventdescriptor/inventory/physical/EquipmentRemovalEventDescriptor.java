/*
 * Wraps the data of one equipment removal so it can travel as an event descriptor; the data is
 * fixed at construction and checked there, so the descriptor is never empty.
 */
package com.cyvovex.adapter.api.eventdescriptor.inventory.physical;

import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentRemovalEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link EquipmentRemovalEventData}.
 */
public class EquipmentRemovalEventDescriptor implements EventDescriptorInterface<EquipmentRemovalEventData> {

   private static final long serialVersionUID = 1L;

   private final EquipmentRemovalEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public EquipmentRemovalEventDescriptor(EquipmentRemovalEventData eventData) {
      // Validate.notNull throws IllegalArgumentException for null, which lets getEventData keep
      // the interface's never-null promise without a check of its own.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public EquipmentRemovalEventData getEventData() {
      return eventData;
   }

}
