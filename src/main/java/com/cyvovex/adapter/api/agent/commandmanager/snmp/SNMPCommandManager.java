/*
 * Declares the host-implemented manager an adapter uses to send SNMP commands. Each call names the
 * command, picks an SNMPCommandType and passes a list of SnmpVariableBinding plus a context. Plain
 * sends return an SNMPCommandResponse whose values are keyed by OID, while table sends return an
 * SNMPTableCommandResponse that also carries the SNMPTable. Each kind of send comes in four
 * overloads: with or without maxRepetitions and nonRepeaters, and with or without an explicit
 * timeout.
 */
package com.cyvovex.adapter.api.agent.commandmanager.snmp;

import com.cyvovex.adapter.api.agent.command.snmp.SnmpVariableBinding;
import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;

import java.util.List;

/**
 * Command manager for sending SNMP commands to a device.
 */
public interface SNMPCommandManager extends CommandManager {

    /**
     * The shortest form passes no timeout, so the timeout is chosen by the implementing command
     * manager; the unit of the int timeout is not fixed by this interface.
     */
    public SNMPCommandResponse createAndSendCommand(final String commandName, final SNMPCommandType commandType,
            final List<SnmpVariableBinding> variableBindings, final String context);

    public SNMPCommandResponse createAndSendCommand(final String commandName, final SNMPCommandType commandType,
            final List<SnmpVariableBinding> variableBindings, final String context, final int timeout);

    /**
     * maxRepetitions and nonRepeaters are primitive ints and cannot be null, so callers that do
     * not need them use the overloads without these arguments.
     */
    public SNMPCommandResponse createAndSendCommand(final String commandName, final SNMPCommandType commandType,
            final int maxRepetitions, final int nonRepeaters,
            final List<SnmpVariableBinding> variableBindings, final String context);

    public SNMPCommandResponse createAndSendCommand(final String commandName, final SNMPCommandType commandType,
            final int maxRepetitions, final int nonRepeaters,
            final List<SnmpVariableBinding> variableBindings, final String context, final int timeout);

    //Table commands

    public SNMPTableCommandResponse createAndSendTableCommand(final String commandName, final SNMPCommandType commandType,
            final List<SnmpVariableBinding> variableBindings, final String context);

    /**
     * Table sends are meant for GETTABLE; the rows come back through getTable(), while the error
     * code, success flag and OID map come from the inherited SNMPCommandResponse methods.
     */
    public SNMPTableCommandResponse createAndSendTableCommand(final String commandName, final SNMPCommandType commandType,
            final List<SnmpVariableBinding> variableBindings, final String context, final int timeout);

    public SNMPTableCommandResponse createAndSendTableCommand(final String commandName, final SNMPCommandType commandType,
            final int maxRepetitions, final int nonRepeaters,
            final List<SnmpVariableBinding> variableBindings, final String context);

    public SNMPTableCommandResponse createAndSendTableCommand(final String commandName, final SNMPCommandType commandType,
            final int maxRepetitions, final int nonRepeaters,
            final List<SnmpVariableBinding> variableBindings, final String context, final int timeout);

}
