package com.cyvovex.adapter.api.agent.commandmanager.snmp;

/**
 * The kinds of SNMP command that can be sent through a {@link SNMPCommandManager}.
 */
public enum SNMPCommandType {
    GET,
    GETNEXT,
    /**
     * GETTABLE goes with createAndSendTableCommand, whose response carries an SNMPTable.
     */
    GETTABLE,
    SET
}
