/*
 * Mutable record of one event's outcome during a command: three status flags, the event name and
 * the protocol event itself. The constructor fills every field through the public setters, so a
 * subclass that overrides a setter also sees the constructor's values pass through it. Each flag
 * is false until the constructor sets it.
 */
package com.cyvovex.adapter.api.agent.event;

public class CommandEventDescriptor implements CommandEventDescriptorInterface {

    protected boolean isEventProcessed = false;
    protected boolean isCommandCompleted = false;
    protected boolean isCommandSuccessful = false;

    protected String eventName;
    protected ProtocolEvent event;

    /**
     * Arguments run name, processed, completed, successful, event; the three booleans are
     * positional, so swapping two of them still compiles.
     */
    public CommandEventDescriptor(final String eventName, final boolean isEventProcessed, final boolean isCommandCompleted,
            final boolean isCOmmandSuccessful, final ProtocolEvent event) {
        setEventProcessed(isEventProcessed);
        setCommandCompleted(isCommandCompleted);
        setCommandSuccessful(isCOmmandSuccessful);
        setEvent(event);
        // The name is stored apart from the event, so it need not match event.getEventName().
        setEventName(eventName);
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    public void setEventName(final String eventName) {
        this.eventName = eventName;
    }

    @Override
    public ProtocolEvent getEvent() {
        return event;
    }

    public void setEvent(final ProtocolEvent event) {
        this.event = event;
    }

    @Override
    public boolean isEventProcessed() {
        return isEventProcessed;
    }

    public void setEventProcessed(final boolean isEventProcessed) {
        this.isEventProcessed = isEventProcessed;
    }

    @Override
    public boolean isCommandCompleted() {
        return isCommandCompleted;
    }

    public void setCommandCompleted(final boolean isCommandCompleted) {
        this.isCommandCompleted = isCommandCompleted;
    }

    @Override
    public boolean isCommandSuccessful() {
        return isCommandSuccessful;
    }

    public void setCommandSuccessful(final boolean isCommandSuccessful) {
        this.isCommandSuccessful = isCommandSuccessful;
    }

}
