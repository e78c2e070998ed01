/*
 * Abstract base for the fault event types; it adds no fields and its constructors just hand the
 * event time and raw message to EventData.
 */
package com.cyvovex.adapter.api.eventdata.fault;

import com.cyvovex.adapter.api.eventdata.EventData;

import java.util.Date;

/**
 * Common base for fault event data.
 */

public abstract class FaultBaseEventData extends EventData {

   private static final long serialVersionUID = 1L;

   @Deprecated
   public FaultBaseEventData() {
      super();
   }

   @Deprecated
   public FaultBaseEventData(long neTime, String rawMessage) {
      super(neTime, rawMessage);
   }

   /**
    * EventData stores the Date as milliseconds from epoch and rejects a null time or message.
    */
   public FaultBaseEventData(Date neTime, String rawMessage) {
      super(neTime, rawMessage);
   }

}
