package com.cyvovex.adapter.api.eventdescriptor;

import com.cyvovex.adapter.api.eventdata.EventDataInterface;

import java.io.Serializable;

/**
 * Describes one event an adapter's event handler hands to the host: it carries the event data built from the
 * protocol event.
 * 
 * @param <T> the type of the event data
 */
public interface EventDescriptorInterface<T extends EventDataInterface> extends Serializable {

   /**
    * @return the event data of the event; never null
    */
   public T getEventData();

}
