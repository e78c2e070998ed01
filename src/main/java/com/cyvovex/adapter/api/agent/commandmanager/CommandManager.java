package com.cyvovex.adapter.api.agent.commandmanager;

/**
 * Marker interface for the host-implemented command managers through which an adapter talks to a device.
 * A command manager is obtained from the {@code AdapterRequestInterface}.
 */
public interface CommandManager {

}
