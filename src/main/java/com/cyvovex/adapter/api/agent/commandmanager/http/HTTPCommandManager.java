package com.cyvovex.adapter.api.agent.commandmanager.http;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;

/**
 * Base of the command managers that talk to a device over HTTP.
 */
public interface HTTPCommandManager extends CommandManager {

}
