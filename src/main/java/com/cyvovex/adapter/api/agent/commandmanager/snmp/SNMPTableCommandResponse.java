package com.cyvovex.adapter.api.agent.commandmanager.snmp;

/**
 * Response of an SNMP table command sent through {@link SNMPCommandManager#createAndSendTableCommand}.
 */
public interface SNMPTableCommandResponse extends SNMPCommandResponse {

    /**
     * This adds to, rather than replaces, the flat OID-keyed map inherited from
     * SNMPCommandResponse.
     */
    public SNMPTable getTable();

}
