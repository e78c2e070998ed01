package com.cyvovex.adapter.api.agent.command.snmp;

/**
 * A variable binding (attribute OID, instance id and value) of an SNMP command
 * sent through an {@code SNMPCommandManager}.
 */
public class SnmpVariableBinding {

    /**
     * Immutable. No argument is checked, so nulls are stored as given, and a null value marks a
     * retrieve rather than a set.
     */
    private final String name;

    private final String instanceId;

    private final String value;

    /**
     * @param name the attribute OID
     * @param instanceId the instance id of the attribute
     * @param value the value to set, or null for a retrieve
     */
    public SnmpVariableBinding(String name, String instanceId, String value) {
        this.name = name;
        this.instanceId = instanceId;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getValue() {
        return value;
    }

}
