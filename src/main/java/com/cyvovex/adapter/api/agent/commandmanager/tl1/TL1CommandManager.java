package com.cyvovex.adapter.api.agent.commandmanager.tl1;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.agent.event.AgentAdapterCommandEventHandlerInterface;
import com.cyvovex.adapter.api.agent.event.ProtocolEvent;

/**
 * Each command family comes in four overloads: with or without a parameters string, and with or
 * without a timeout. Timeouts in this interface are milliseconds, unlike the seconds taken by the
 * SOAP manager.
 */
public interface TL1CommandManager extends CommandManager {

    //Command commands

    public TL1CommandResponse createAndSendCommand(final String commandString, final long responseTimeoutMilliseconds);

    public TL1CommandResponse createAndSendCommand(final String commandString);

    /**
     * Can use @[identifier] in given commandString and parameters strings
     * @param commandString
     * @param parameters
     * @param responseTimeoutMilliseconds
     * @return
     */
    public TL1CommandResponse createAndSendCommand(final String commandString, final String parameters, final long responseTimeoutMilliseconds);

    /**
     * Can use @[identifier] in given commandString and parameters strings
     * @param commandString
     * @param parameters
     * @return
     */
    public TL1CommandResponse createAndSendCommand(final String commandString, final String parameters);

    //Retrieve commands

    public TL1RetrieveCommandResponse createAndSendRetrieveCommand(final String commandString, final TL1Granularity granularity, final long responseTimeoutMilliseconds);

    /**
     * Every retrieve overload needs a granularity; none falls back to a default. The result adds
     * getParsedTl1Response on top of the plain response fields.
     */
    public TL1RetrieveCommandResponse createAndSendRetrieveCommand(final String commandString, final TL1Granularity granularity);

    public TL1RetrieveCommandResponse createAndSendRetrieveCommand(final String commandString, final TL1Granularity granularity, final String parameters, final long responseTimeoutMilliseconds);

    public TL1RetrieveCommandResponse createAndSendRetrieveCommand(final String commandString, final TL1Granularity granularity, final String parameters);

    //Event commands

    public TL1EventCommandResponse createAndSendEventCommand(final String commandString,
            final AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler, final long responseTimeoutMilliseconds);

    /**
     * The handler's handleEvent returns null for events it could not process. Callers must treat
     * null apart from a list. getEvents on the response has the same element type the handler
     * returns.
     */
    public TL1EventCommandResponse createAndSendEventCommand(final String commandString,
            final AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler);

    /**
     * Can use @[identifier] in given command string and parameters string
     * @param commandString
     * @param eventHandler
     * @param parameters
     * @param responseTimeoutMilliseconds
     * @return
     */
    public TL1EventCommandResponse createAndSendEventCommand(final String commandString,
            final AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler,
            final String parameters, final long responseTimeoutMilliseconds);

    /**
     * Can use @[identifier] in given command string and parameters string
     * @param commandString
     * @param eventHandler
     * @param parameters
     * @return
     */
    public TL1EventCommandResponse createAndSendEventCommand(final String commandString,
            final AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler,
            final String parameters);

}
