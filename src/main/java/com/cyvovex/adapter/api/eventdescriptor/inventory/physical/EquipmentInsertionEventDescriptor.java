/*
 * Wraps the data of one equipment insertion so it can be passed on as an event descriptor; the
 * data is checked once on construction and stays the same object afterwards.
 */
package com.cyvovex.adapter.api.eventdescriptor.inventory.physical;

import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentInsertionEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import org.apache.commons.lang.Validate;

/**
 * Event descriptor carrying a {@link EquipmentInsertionEventData}.
 */
public class EquipmentInsertionEventDescriptor implements EventDescriptorInterface<EquipmentInsertionEventData> {

   private static final long serialVersionUID = 1L;

   private final EquipmentInsertionEventData eventData;

   /**
    * @param eventData
    *           - cannot be null
    */
   public EquipmentInsertionEventDescriptor(EquipmentInsertionEventData eventData) {
      // Throws IllegalArgumentException on null, so every descriptor built carries data and
      // getEventData never returns null, as its interface requires.
      Validate.notNull(eventData);
      this.eventData = eventData;
   }

   @Override
   public EquipmentInsertionEventData getEventData() {
      return eventData;
   }

}
