/*
 * Fixes the SNMP command type to GET. Each constructor then forwards only the attribute array or
 * single attribute, the instance ID and an optional timeout to the base get command.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;

public class SnmpGetCommand extends SnmpBaseGetCommand {

    public SnmpGetCommand (BaseCommand base, String name, String[] attributes, String instanceID) {
        super(base, SNMPCommandType.GET, name, attributes, instanceID);
    }
	/**
	 * The timeout variants forward timeOut to the super constructor that takes it. The others call
	 * the one without it.
	 */
	public SnmpGetCommand (BaseCommand base, String name, String[] attributes, String instanceID, int timeOut) {
        super(base, SNMPCommandType.GET, name, attributes, instanceID, timeOut);
    }

    public SnmpGetCommand (BaseCommand base, String name, String attribute, String instanceID) {
        super(base, SNMPCommandType.GET, name, attribute, instanceID);
    }
	public SnmpGetCommand (BaseCommand base, String name, String attribute, String instanceID, int timeOut) {
        super(base, SNMPCommandType.GET, name, attribute, instanceID, timeOut);
    }
	
}
