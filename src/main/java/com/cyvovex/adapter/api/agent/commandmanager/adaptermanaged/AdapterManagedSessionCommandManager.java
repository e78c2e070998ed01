package com.cyvovex.adapter.api.agent.commandmanager.adaptermanaged;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;

/**
 * Command manager for an interface whose session is managed by the adapter itself.
 */
public interface AdapterManagedSessionCommandManager extends CommandManager {

}
