package com.cyvovex.adapter.api.agent.commandmanager.netconf;

/**
 * Response of a NETCONF command sent through a {@link NetConfCommandManager}.
 */
public interface NetConfCommandResponse {

}
