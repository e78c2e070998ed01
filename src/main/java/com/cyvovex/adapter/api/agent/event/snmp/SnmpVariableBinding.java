package com.cyvovex.adapter.api.agent.event.snmp;

/**
 * Standard interface for snmp variable bindings
 */
public interface SnmpVariableBinding {

    String getOIDString();

    /**
     * The resolved form is also offered split into prefix and postfix parts.
     */
    String getResolvedOIDString();

    String getResolvedOIDPrefix();

    String getResolvedOIDPostfix();

    String getValueString();

}
