/*
 * Builds an SNMP get-style request from one attribute or an attribute array plus an instance ID,
 * sends it through BaseSnmpCommand and returns the response as an OID-to-value map. The
 * removeInstanceId helpers then strip the instance suffix from those OID keys, so callers can look
 * values up by attribute OID alone.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SnmpBaseGetCommand extends BaseSnmpCommand {
    protected SNMPCommandResponse snmpResponse = null;

    public SnmpBaseGetCommand (BaseCommand base, SNMPCommandType cmd, String name, String[] attributes, String instanceID) {
        super(base, name, cmd);
        addVB(attributes, instanceID, null);
    }
	public SnmpBaseGetCommand (BaseCommand base, SNMPCommandType cmd, String name, String[] attributes, String instanceID, int timeOut) {
        super(base, name, cmd, timeOut);
        addVB(attributes, instanceID, null);
    }

    public SnmpBaseGetCommand (BaseCommand base, SNMPCommandType cmd, String name, String attribute, String instanceID) {
        super(base, name, cmd);
        addVariable (attribute, instanceID, null);
    }
	public SnmpBaseGetCommand (BaseCommand base, SNMPCommandType cmd, String name, String attribute, String instanceID, int timeOut) {
        super(base, name, cmd, timeOut);
        addVariable (attribute, instanceID, null);
    }
    
    public Map send() throws RequestFailure {
        return sendCommand();
    }
    
    /**
     * Sends this command to the network element and returns the data from the query.
     * 
     * @return a map of the oids and values
     * @throws RequestFailure
     */
    public Map<String, String> sendCommand() throws RequestFailure {
        // Within this class, only this path stores the response in the field.
        snmpResponse = sendSnmpCommand();
        return snmpResponse.getResponse();
    }

    public Map<String, String> sendWithRetry (List<Long> backoff) throws RequestFailure {
        // This local shadows the snmpResponse field, so a retried send leaves the field holding
        // the last sendCommand result, or null.
        SNMPCommandResponse snmpResponse = sendSnmpCommandWithRetry (backoff);
        return snmpResponse.getResponse();
    }

    /**
     * Drops the last dot-separated segment of each key, so "1.3.6.1.2.1.1.3.0" becomes
     * "1.3.6.1.2.1.1.3". Keys that collapse to the same prefix overwrite each other, and a key
     * with no dot makes substring throw.
     */
    public static Map<String, String> removeInstanceId(Map<String, String> rawMap) {
        Map<String, String> dataMap = new HashMap<String, String>();
        Set<Map.Entry<String, String>> entrySet = rawMap.entrySet();
        
        for (Map.Entry<String, String> mapEntry : entrySet) {
            String oid = mapEntry.getKey();
            int pos = oid.lastIndexOf('.');
            dataMap.put(oid.substring(0, pos), mapEntry.getValue());
        }
        return dataMap;
    }
    
    public Map<String, String> removeInstanceId(Map<String, String> rawMap, String instanceId) {
        Map<String, String> dataMap = new HashMap<String, String>();
        Set<Map.Entry<String, String>> entrySet = rawMap.entrySet();
        
        for (Map.Entry<String, String> mapEntry : entrySet) {
            String oid = mapEntry.getKey();
            // Cuts one character before the last match of instanceId, which also drops the
            // separator: "1.3.6.1.2.1.2.2.1.2.5" with "5" gives "1.3.6.1.2.1.2.2.1.2". A key that
            // does not contain instanceId gives -1 here, and substring throws.
            int pos = oid.lastIndexOf(instanceId);
            dataMap.put(oid.substring(0, pos-1), mapEntry.getValue());
        }
        return dataMap;
    }
}
