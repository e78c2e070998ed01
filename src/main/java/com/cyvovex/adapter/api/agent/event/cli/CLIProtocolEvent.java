/*
 * Marker type for CLI protocol events; adds nothing to the base event interface.
 */
package com.cyvovex.adapter.api.agent.event.cli;

import com.cyvovex.adapter.api.agent.event.ProtocolEvent;

public interface CLIProtocolEvent extends ProtocolEvent {



}
