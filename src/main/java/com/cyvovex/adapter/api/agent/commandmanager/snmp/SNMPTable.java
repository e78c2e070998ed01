package com.cyvovex.adapter.api.agent.commandmanager.snmp;

/**
 * The table returned by an SNMP GETTABLE command (see {@link SNMPTableCommandResponse#getTable()}).
 * Implemented by the host.
 */
public interface SNMPTable {

}
