package com.cyvovex.adapter.api.agent.event.snmp;

import com.cyvovex.adapter.api.agent.event.ProtocolEvent;

import java.util.List;

/**
 * Standard interface for Snmp protocol events
 */
public interface SnmpProtocolEvent extends ProtocolEvent {

    /**
     * One entry per variable binding. Each binding gives its OID both unresolved and resolved.
     */
    List<SnmpVariableBinding> getVariableBindings();

}
