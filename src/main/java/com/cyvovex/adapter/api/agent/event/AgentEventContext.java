/*
 * Context given to agent event handlers: the NE identifier, the interface name and the adapter.
 */
package com.cyvovex.adapter.api.agent.event;

import com.cyvovex.adapter.api.type.AdapterInterface;

public interface AgentEventContext {

    public String getNEIdentifer();

    public String getInterfacename();

    public AdapterInterface getAdapter();

}
