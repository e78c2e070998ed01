/*
 * TL1 command result that also returns a list of command event descriptors.
 */
package com.cyvovex.adapter.api.agent.commandmanager.tl1;

import com.cyvovex.adapter.api.agent.event.CommandEventDescriptorInterface;

import java.util.List;

public interface TL1EventCommandResponse extends TL1CommandResponse {

    public List<? extends CommandEventDescriptorInterface> getEvents();

}
