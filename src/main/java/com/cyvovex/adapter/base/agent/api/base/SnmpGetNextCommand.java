/*
 * Fixes the SNMP command type to GETNEXT and forwards either an attribute array or a single
 * attribute. Unlike the GET variant, it has no timeout overloads.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;

public class SnmpGetNextCommand extends SnmpBaseGetCommand {

    /**
     * The constructors without an instance ID pass the literal "*" as the instance ID.
     */
    public SnmpGetNextCommand (BaseCommand base, String name, String[] attributes) {
        super(base, SNMPCommandType.GETNEXT, name, attributes, "*");
    }

    public SnmpGetNextCommand (BaseCommand base, String name, String[] attributes, String instanceID) {
        super(base, SNMPCommandType.GETNEXT, name, attributes, instanceID);
    }

    public SnmpGetNextCommand (BaseCommand base, String name, String attribute) {
        super(base, SNMPCommandType.GETNEXT, name, attribute, "*");
    }

    public SnmpGetNextCommand (BaseCommand base, String name, String attribute, String instanceID) {
        super(base, SNMPCommandType.GETNEXT, name, attribute, instanceID);
    }
}
