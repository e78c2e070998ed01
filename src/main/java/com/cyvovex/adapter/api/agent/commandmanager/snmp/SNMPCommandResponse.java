package com.cyvovex.adapter.api.agent.commandmanager.snmp;

import java.util.Map;

/**
 * Response of an SNMP command sent through a {@link SNMPCommandManager}.
 */
public interface SNMPCommandResponse {

    /**
     * When no response was received, getErrorCode() gives -1, which lies outside the range of SNMP
     * error-status values.
     */
    public boolean isCommandSuccessful();

    /**
     * @return the SNMP error code of the response; -1 if no response was received
     */
    public int getErrorCode();

    public String getOriginalCommandName();

    /**
     * @return the values of the response, keyed by OID (attribute plus instance id)
     */
    public Map<String, String> getResponse();

}
