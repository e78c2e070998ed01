package com.cyvovex.adapter.base.agent.api.faultevent;

import com.cyvovex.adapter.api.agent.AgentEventManager;
import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.event.RawEventInterface;
import com.cyvovex.adapter.api.agent.event.RawEventStrategy;
import com.cyvovex.adapter.api.eventdata.inventory.common.InventoryEventData;
import com.cyvovex.adapter.api.eventdata.inventory.common.StateChangeEventData;
import com.cyvovex.adapter.api.responsedata.fault.ActiveAlarmsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDataExtractor;
import com.cyvovex.adapter.api.shared.event.AdapterEvent;
import com.cyvovex.adapter.api.shared.event.AdapterEventType;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.HashMap;
import java.util.List;

/**
 * Base for agent event handlers: the subclass turns a raw NE event into an EventDataBuilder, and
 * this class sends what it holds to the agent event manager.
 */
abstract public class EventHandlerBase extends RawEventStrategy {

	/**
	 * event entry point. Derived classes implement processEvent to do their specific event processing
	 */
	public void eventNotify(String neIdentifier, RawEventInterface rawEvent) {
		// neIdentifier is only logged; every outgoing event is built from rawEvent itself. The
		// manager is looked up once per raw event.
		AgentEventManager mgr = AgentServiceLocator.onlyInstance().getAgentEventManager();
		String eventName = rawEvent.getEventName();
		Trace.info(this.getClass(), " eventNotify: neId: " + neIdentifier + " event name: " + eventName);
		
		// The builder goes straight to the extractor calls below. These run in a fixed order, so
		// events go out as alarms, TCAs, info, login, state change, then inventory.
		EventDataBuilder eventBuilder = processEvent(rawEvent);

		// Extract any active alarm data from the response and set it in an event and send it
        List<AlarmAdapterResponseData> alarmList = EventDataExtractor.getAlarmResponseDataList(eventBuilder);
        // Each extractor list must be empty rather than null, since isEmpty is called on it
        // directly. An empty list sends no event of that kind.
        if (!alarmList.isEmpty())
        {
        	// All alarms from one raw event go out together in a single FAULT_ALARM event. The
        	// TCA, info and login lists below work the same way.
        	ActiveAlarmsContainerResponseData container = new ActiveAlarmsContainerResponseData(alarmList);
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	// The type is carried both in the attribute map and in the event constructor, so the
        	// two must stay the same.
        	map.put("adapterEventType", AdapterEventType.FAULT_ALARM);	        	
        	map.put("eventContainerResponseData", container);
        	
        	AdapterEvent processedEvent = new AdapterEvent(AdapterEventType.FAULT_ALARM, rawEvent);
        	processedEvent.addAttributeMap(map);
        	mgr.sendEvent(processedEvent);
        }
        
		// Extract any active tca data from the response and set it in an event and send it
        List<AlarmAdapterResponseData> tcaList = EventDataExtractor.getTCAResponseDataList(eventBuilder);
        if (!tcaList.isEmpty())
        {
        	ActiveAlarmsContainerResponseData container = new ActiveAlarmsContainerResponseData(tcaList);
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("adapterEventType", AdapterEventType.FAULT_TCA);	        	
        	map.put("eventContainerResponseData", container);
        	
        	AdapterEvent processedEvent = new AdapterEvent(AdapterEventType.FAULT_TCA, rawEvent);
			processedEvent.addAttributeMap(map);
        	mgr.sendEvent(processedEvent);
        }

        // Extract any active info event data from the response and set it in an event and send it
        List<AlarmAdapterResponseData> infoEventList = EventDataExtractor.getInfoEventResponseDataList(eventBuilder);
        if (!infoEventList.isEmpty())
        {
        	ActiveAlarmsContainerResponseData container = new ActiveAlarmsContainerResponseData(infoEventList);
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("adapterEventType", AdapterEventType.FAULT_INFO);	        	
        	map.put("eventContainerResponseData", container);
        	
        	AdapterEvent processedEvent = new AdapterEvent(AdapterEventType.FAULT_INFO, rawEvent);
        	processedEvent.addAttributeMap(map);
        	mgr.sendEvent(processedEvent);
        }

        // Extract any active login event data from the response and set it in an event and send it
        List<AlarmAdapterResponseData> loginEventList = EventDataExtractor.getLoginEventResponseDataList(eventBuilder);
        if (!loginEventList.isEmpty())
        {
        	ActiveAlarmsContainerResponseData container = new ActiveAlarmsContainerResponseData(loginEventList);
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("adapterEventType", AdapterEventType.LOGIN_EVENT);	        	
        	map.put("eventContainerResponseData", container);
        	
        	AdapterEvent processedEvent = new AdapterEvent(AdapterEventType.LOGIN_EVENT, rawEvent);
        	processedEvent.addAttributeMap(map);
        	mgr.sendEvent(processedEvent);
        }

        // Extract any state change event data from the response and set it in an event and send it - do this first before the INVENTORY_EVENT so that these events are processed first
        List<StateChangeEventData> stateChangeEventList = EventDataExtractor.getStateChangeEventDataList(eventBuilder);
        if (!stateChangeEventList.isEmpty())
        {
	        // Each state change entry is used as InventoryEventData and sent as its own
	        // INVENTORY_EVENT. Unlike the fault lists above, it goes under the "eventData" key
	        // rather than "eventContainerResponseData".
	        for (InventoryEventData eventData : stateChangeEventList)
	        {
	        	HashMap<String, Object> map = new HashMap<String, Object>();
	        	map.put("adapterEventType", AdapterEventType.INVENTORY_EVENT);	        	
	        	map.put("eventData", eventData);
	        	
	        	AdapterEvent processedEvent = new AdapterEvent(AdapterEventType.INVENTORY_EVENT, rawEvent);
	        	processedEvent.addAttributeMap(map);
	        	mgr.sendEvent(processedEvent);
	        }
        }
        
        // Extract any active inventory change event data from the response and set them in events and send them
        List<InventoryEventData> inventoryEventList = EventDataExtractor.getInventoryEventDataList(eventBuilder);
        if (!inventoryEventList.isEmpty())
        {
	        // One INVENTORY_EVENT per entry, built the same way as the state change events above.
	        for (InventoryEventData eventData : inventoryEventList)
	        {
	        	HashMap<String, Object> map = new HashMap<String, Object>();
	        	map.put("adapterEventType", AdapterEventType.INVENTORY_EVENT);	        	
	        	map.put("eventData", eventData);
	        	
	        	AdapterEvent processedEvent = new AdapterEvent(AdapterEventType.INVENTORY_EVENT, rawEvent);
	        	processedEvent.addAttributeMap(map);
	        	mgr.sendEvent(processedEvent);
	        }
        }
		
	}
	
	/**
	 * Derived classes implement processEvent to do their specific event processing
	 * @param eventInput
	 * @return the event data built from the raw event
	 */
	abstract public EventDataBuilder processEvent(RawEventInterface eventInput);
	
	  /**
	   * Default implementation of event NE identifier extraction.  The agent may override this method if needed.
	   * @param event - the raw event
	   * @return the NE identifier
	   */
	  public String getNEId(RawEventInterface event)
	  {
		  // This default returns the NE identifier carried by the raw event. eventNotify does not
		  // call this method.
		  return (event.getNEIdentifier());
	  }
}
