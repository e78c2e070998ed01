package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandResponse;
import com.cyvovex.adapter.api.agent.event.AgentAdapterCommandEventHandlerInterface;
import com.cyvovex.adapter.api.agent.event.AgentEventContext;
import com.cyvovex.adapter.api.agent.event.CommandEventDescriptor;
import com.cyvovex.adapter.api.agent.event.CommandEventDescriptorInterface;
import com.cyvovex.adapter.api.agent.event.ProtocolEvent;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * The TL1EventCommand class can be used to send commands and process asynchronous
 * TL1 events that are related.
 * 
 * Example usage is shown below.
 * 
 *     TL1EventCommand command = strategy.createTL1EventCommand("OPR-ACO:::" + corrTag + ";", 
 *                                                              Arrays.asList("REPT ALM EQPT", "REPT ALM ENV", "REPT ALM SYNCN", "REPT ALM"),
 *                                                              new TL1EventCommandEventHandler() { //Event handler to process events    
 *           @Override                                           
 *           public TL1EventCommandEventHandlerResult processEvent(ProtocolEvent eventToProcess) { //Method is called when an event is received. 
 *              //event processing code goes here. 
 *              return TL1EventCommandEventHandlerResult.NOT_COMPLETED;
 *           }
 *      });
 *                                                              
 */
public class TL1EventCommand extends TL1Command implements AgentAdapterCommandEventHandlerInterface<ProtocolEvent> {

    /**
     * Default timeout value is 5 minutes.
     */
    private static int DEFAULT_TIMEOUT = 5 * 60 * 1000; 
    
    /**
     * Strategy to define the base TL1 command
     */
    private BaseCommand strategy = null;
    
    /**
     * List of the events that will be handler in the event handler class.
     */
    private List<String> eventList = null;

    /**
     * The class that will handle the events once they arrive.
     */
    private TL1EventCommandEventHandler eventHandler = null;
    
    /**
     * Timer in milliseconds that the command will wait for an event before returning.
     */
    private int timeout = 0;
    
    /**
     * For example: "OPR-ACO:::" + correlationTag + ";"
     * If the agent responds with "OPR ACO COMPLETED", the event service will process the event in the handler.
     * At this point, the agent should no longer send the TL1Events.
     */
    private String tl1EventCommand = null;
    
    /**
     * Used to create the TL1EventCommand.
     * 
     * TL1EventCommand eventCommand = strategy.createTL1EventCommand("eventName", tl1Command, Arrays.asList("event1", "event2"), new EventCommandEventHandler());
     * 
     * The command timer will use the default timer of 5 minutes.
     *
     * @param baseCommand strategy associated with the command.
     * @param tl1Command command to send to the agent.
     * @param listOfEventTypes list of events that will be received by the event handler.
     * @param eventHandler event handler that processes the incoming events.
     * @throws RequestFailure If the command manager is unable to be created.
     */
    public TL1EventCommand(BaseCommand baseCommand, String tl1Command, List<String> listOfEventTypes, TL1EventCommandEventHandler eventHandler) throws RequestFailure {
        // Calls the constructor without a timeout, so the parent's timeout stays -1, while
        // this.timeout holds 5 * 60 * 1000 = 300000 ms for sendEventCommand.
        super(baseCommand, tl1Command);
        this.strategy = baseCommand;
        this.eventList = listOfEventTypes;
        this.eventHandler = eventHandler;
        // This is the same string as the parent's command. It is kept here because the parent's
        // field is private.
        this.tl1EventCommand = tl1Command;
        this.timeout = DEFAULT_TIMEOUT;
    }
    
    /**
     * Used to create the TL1EventCommand.
     * 
     * Can use the following method to build a TL1EventCommand:
     * 
     * TL1EventCommand eventCommand = strategy.createTL1EventCommand("eventName", tl1Command, Arrays.asList("event1", "event2"), new EventCommandEventHandler());
     * The command timer is in milliseconds.
     *
     * @param baseCommand strategy associated with the command.
     * @param tl1Command command to send to the agent.
     * @param listOfEventTypes list of events that will be received by the event handler.
     * @param eventHandler event handler that processes the incoming events.
     * @param timeout TL1 command timeout. In milliseconds.
     * @throws RequestFailure If the command manager is unable to be created.
     */
    public TL1EventCommand(BaseCommand baseCommand, String tl1Command, List<String> listOfEventTypes, TL1EventCommandEventHandler eventHandler, int timeout) throws RequestFailure {
        // In this form both the parent and this class hold the same timeout value, so send() also
        // uses it.
        super(baseCommand, tl1Command, timeout);
        this.strategy = baseCommand;
        this.eventList = listOfEventTypes;
        this.eventHandler = eventHandler;
        this.timeout = timeout;
        this.tl1EventCommand = tl1Command;
    }
    
    /**
     * Sends the event command and processes the returned events using the provided handler.
     * @return The response from the agent after sending the command.
     * @throws RequestFailure If the event command fails.
     */
    public String sendEventCommand() throws RequestFailure {
        Trace.info(this.getClass(), "Sending the event command with a timeout of " + this.timeout + " milliseconds.");
        
        // commandManager must be set before the event command is sent.
        setCommandManager();
        
        //Get the first response. This should be in the form of "OPR-ACO:::AaA;" and the response of "OPR ACO COMPLETED". 
        TL1CommandResponse firstResponse = commandManager.createAndSendEventCommand(tl1EventCommand, this, loggedCommand, this.timeout);
        
        // Passing this registers the command as the event handler, so handleEvent is called for
        // events during the wait. loggedCommand is null unless setHidden was called. On failure,
        // the masked text is reported when present.
        if (!firstResponse.isCommandSuccessful()) {
            handleErrorCase(firstResponse, tl1EventCommand, loggedCommand != null ? loggedCommand : tl1EventCommand);
        }
        
        Trace.info(this.getClass(), "Command successfully completed.");
        
        return firstResponse.getRawTL1ResponseString();
    }
    
    /**
     * Method that is called when an event is received.
     *
     * @param incomingEvent event received from the agent.
     * @param eventContext The context that a protocol event is defined in.
     * 
     * @return list of command event descriptors, which identify a result of processing the incoming event.
     */
    @Override
    public List<? extends CommandEventDescriptorInterface> handleEvent(ProtocolEvent incomingEvent, AgentEventContext eventContext) {
        // The match uses exact name equality, so "REPT ALM" does not match an event named "REPT
        // ALM EQPT". eventList must not be null.
        boolean interestedInThisEvent = false;
        
        //Check if the event is one of the events specified in the builder constructor.
        if (eventList.contains(incomingEvent.getEventName())) {
            interestedInThisEvent = true;
        }
        
        List<CommandEventDescriptor> commandEventDescriptorList = new ArrayList<CommandEventDescriptor>();
        
        if (interestedInThisEvent) {
            Trace.info(this.getClass(), "Processing event \n" + incomingEvent.getEventDisplayString());
            
            //Process the event
            TL1EventCommandEventHandlerResult eventResult = eventHandler.processEvent(incomingEvent);
            
            //Build the event descriptor.
            boolean isCommandCompleted = eventResult.isCompleted();
            // An event that has not completed is reported as successful so it is not treated as a
            // failure. A completed event follows isCompletedSuccessfully.
            boolean isSuccess = isCommandCompleted ? (eventResult.isCompletedSuccessfully() ? true : false) : true;
            
            // The second argument marks the event as handled by this command. The unprocessed
            // descriptor sets it and both result flags to false.
            CommandEventDescriptor processedEvent = new CommandEventDescriptor(incomingEvent.getEventName(), 
                    true, 
                    isCommandCompleted,
                    isSuccess,
                    incomingEvent);
            
            commandEventDescriptorList.add(processedEvent);
            
            Trace.info(this.getClass(), "Completed processing the event.");
        } else {
            Trace.info(this.getClass(), "Not interested in the event: " + incomingEvent.getEventName() + " It is not in the list of events: " + eventList.toString());
            //Event was not one that this command processes
            CommandEventDescriptor unProcessedEvent = new CommandEventDescriptor(incomingEvent.getEventName(), 
                    false, 
                    false,
                    false,
                    incomingEvent);
            
            // Every call returns exactly one descriptor, whether or not the event was of interest.
            commandEventDescriptorList.add(unProcessedEvent);
        }
        
        return commandEventDescriptorList;
    }
    
    /**
     * @return timeout in seconds.
     */
    public int getTimeOutInSeconds() {
        // Integer division truncates: 1500 ms gives 1, and anything under 1000 ms gives 0.
        return this.timeout / 1000;
    }

}
