package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.event.RawEventInterface;

import java.util.List;
import java.util.Map;

/**
 * Representation of an alarm or event that can be translated by the TL1 event service.
 * TL1 event definitions are created by the create methods present in the adapter 
 * development API while the blocks and parameters are created by {@link TL1Position} 
 * object. The TL1 Event Definition can then be used to translate any event that occurs on an agent.
 * 
 * A TL1 event definition must specify what block and positions a parameter will occur.
 * Each {@link TL1Position} object takes the following parameters:
 *  1. block number. (or a string describing the block).
 *  2. position number.
 *  3. attribute name.
 * 
 * The following code can be used to create a {@link TL1EventDefinition} object:  
 * 
 *      List<TL1Position> positions = new ArrayList<TL1Position>();
 *      positions.add(new TL1Position(0, 0, "NOMINALBITRATEVALUEGET"));
 * 
 *      List<TL1EventDefinition> events = new ArrayList<TL1EventDefinition>();
 *      TL1EventDefinition touch = new TL1EventDefinition("TO_SI", positions);
 * 
 * To use the TL1 event definition, create a new {@link EventCommand}. The {@link EventCommand} requires an 
 * {@link EventCommandEventHandler} interface implementation to handle the processing of the events received from
 * the agent.
 * 
 *      EventCommand command = strategy.createEventCommand("CorrelationTag", Arrays.asList("TO_SI", "REPT_SI", "TO_SD"), new EventCommandEventHandler() { 
 *          //Method is called when an event is received. 
 *          @Override
 *          public CommandEventDescriptorInterface handleEvent(TL1ProtocolEvent event) {   
 *                  
 *              EventCommandEventHandler currentHandler = this; //Need to save the current event command and use it in the new object.
 *                              
 *              if (event.getEventName().startsWith("TO_SI")) {
 *                 //Process the event.
 *              }
 *           return EventCommandEventHandler ...//Return the correlation tag on completion
 *          }
 *      });
 *                                                              
 */
public class TL1EventDefinition extends BaseTL1Command {
    
    /**
     * Every definition passes this same fixed name to translateEvent. The per-definition eventName
     * is not used there.
     */
    protected static final String GENERIC_EVENT_DEFINITION = "GENERIC EVENT";
    
    /**
     * Name of the event definition.
     */
    private String eventName = null;
    
    /**
     * Constructor for the TL1EventDefinition.
     * @param eventName name of the event definition
     * @param tl1PositionList list of positions to use to retrieve values.
     */
    public TL1EventDefinition(String eventName, List<TL1Position> tl1PositionList) {
        // The base command is built with null. Translation below uses only the raw event and the
        // position list.
        super(null);        
        this.eventName = eventName;
        // Stored in the base command, and getPositionList reads it back from there.
        setPositionList(tl1PositionList);
    }
    
    /**
     * @return name of the event.
     */
    public String getEventName() {
        return this.eventName;
    }
    
    /**
     * Used to get the list of positions associated with the event.
     * @return list of positions associated with the event.
     */    
    @Override
    public List<TL1Position> getPositionList() {
        // Delegates unchanged to the base class.
        return super.getPositionList();
    }
    
    /**
     * Translates an event based on the incoming {@link RawEventInterface}.
     * @param rawTL1Event TL1 event to be translated
     * @return list of events that describe the incoming event's message error codes.
     *                   The list is due to may occurring due to gateway access identifiers (GAIDs)
     *                   where the same message is returned, assoicated with each of the gateways. 
     */
    public List<Map<String, String>> processEvent(RawEventInterface rawTL1Event) {
        // The list from translateEvent has no element type and goes straight to processResponse.
        // Several maps come back when the same message repeats for multiple gateway access
        // identifiers.
        List responseMapList = rawTL1Event.translateEvent(TL1EventDefinition.GENERIC_EVENT_DEFINITION);
        return this.processResponse(responseMapList);
    }
}
