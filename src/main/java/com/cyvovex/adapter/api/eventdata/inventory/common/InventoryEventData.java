package com.cyvovex.adapter.api.eventdata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.eventdata.EventData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Common base for inventory event data, identified by an {@link InventoryMinimalId}.
 */
public abstract class InventoryEventData extends EventData {

   /**
    * The ID is stored under this key. Subclasses give getId their own meaning, for example the
    * holder or the active equipment.
    */
   private static final String ID = "id";

   @Deprecated
   public InventoryEventData() {
      super();
   }

   /**
    * @param id
    *           - cannot be null
    * @param neTime
    *           - use milliseconds from epoch
    * @param rawMessage
    *           - cannot be null
    * @deprecated use {@link InventoryEventData#InventoryEventData(InventoryMinimalId, Date, String)} instead
    */

   @Deprecated
   public InventoryEventData(InventoryMinimalId id, long neTime, String rawMessage) {
      super(neTime, rawMessage);
      setId(id);
   }

   /**
    * @param id
    *           - cannot be null
    * @param neTime
    *           - use date object; cannot be null
    * @param rawMessage
    *           - cannot be null
    */

   public InventoryEventData(InventoryMinimalId id, Date neTime, String rawMessage) {
      super(neTime, rawMessage);
      // The time and raw message are set before the ID, so a null time fails before a null ID is
      // seen.
      setId(id);
   }

   @Override
   public void validateData() throws InvalidDataException {
      super.validateData();
      // The time and raw message are checked first, and a missing ID is reported last.
      Validate.notNull(getId());
   }

   /**
    * @return - cannot be null
    */

   public InventoryMinimalId getId() {
      return (InventoryMinimalId) get(ID);
   }

   /**
    * @param id
    *           - cannot be null
    */

   protected void setId(InventoryMinimalId id) {
      Validate.notNull(id);
      put(ID, id);
   }

}
