package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.command.snmp.SnmpVariableBinding;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;

import java.util.Collection;
import java.util.List;

/**
 * Used to faciliate setting SNMP attributes on agents.
 * 
 * The following code can be used to send a command to an SNMP agent and process the response.
 * 
 * <pre> 
 * <code>
 * 		try {
 * 			SnmpSetCommand setcommand = strategy.createSnmpvalue("snmpTest3Get", "1.3.6.1.4.1.8162.1.1.1.1.1.0", "255.255.255.255");
 * 			int retVal = setcommand.send();
 *		} catch(RequestFailure error) {
 *			//handle error case.
 *		}
 * </code>
 * </pre>
 */
public class SnmpSetCommand extends BaseSnmpCommand {
    
    /**
     * Each binding becomes one variable in collection order. An empty collection leaves the
     * command with no variables.
     */
    public SnmpSetCommand(BaseCommand baseStrategy, String commandName, Collection<SnmpVariableBinding> varBindings) {
        super(baseStrategy, commandName, SNMPCommandType.SET);
        for(SnmpVariableBinding binding : varBindings){
            addVariable(binding.getName(), binding.getInstanceId(), binding.getValue());
        }
    }
        
    /**
     * The whole instance id array goes to addVB with one shared value. The single-id constructors
     * use addVariable instead.
     */
    public SnmpSetCommand(BaseCommand baseStrategy, String commandName, String attribute, String[] instanceIds, String value) {
        super(baseStrategy, commandName, SNMPCommandType.SET);
        addVB(attribute, instanceIds, value);
    }
    
    /**
     * Same as the array form, but the timeout is passed to the base constructor.
     */
    public SnmpSetCommand(BaseCommand baseStrategy, String commandName, String attribute, String[] instanceIds, String value, int timeout) {
        super(baseStrategy, commandName, SNMPCommandType.SET, timeout);
        addVB(attribute, instanceIds, value);
    }
    
    public SnmpSetCommand(BaseCommand baseStrategy, String commandName, String attribute, String instanceId, String value) {
        super(baseStrategy, commandName, SNMPCommandType.SET);
        addVariable(attribute, instanceId, value);
    }
    
    /**
     * Same as the single-id form, but the timeout is passed to the base constructor.
     */
    public SnmpSetCommand(BaseCommand baseStrategy, String commandName, String attribute, String instanceId, String value, int timeout) {
        super(baseStrategy, commandName, SNMPCommandType.SET, timeout);
        addVariable(attribute, instanceId, value);
    }
    
    /**
     * Sends the command.
     * The following code demonstrates how the command can be used and how the response can be processed.
     * 
     * <pre> 
     * <code>
     * 		try {
     * 			SnmpSetCommand setcommand = strategy.createSnmpvalue("snmpTest3Get", "1.3.6.1.4.1.8162.1.1.1.1.1.0", "255.255.255.255");
     * 			int retVal = setcommand.send();
     *		} catch(RequestFailure error) {
     *			//handle error case.
     *		}
     * </code>
     * </pre>
     * @return value of set request response from the agent upon success.
     * @throws RequestFailure If an error occurs
     */
    public int send() throws RequestFailure {
        // A failed request surfaces as RequestFailure from sendSnmpCommand. On success only the
        // response's error code is returned and the rest of the response is dropped.
        SNMPCommandResponse response = sendSnmpCommand();
        return response.getErrorCode();
    }
    
    /**
     * Same behavior as {@link #send()} but a user specified backoff list is used to configure
     * an exponential backoff algorithm to retry the request if a non-response is received from the agent.
     * If the request times out/fails, the request is re-issued but delayed by the next interval specified in the
     * list. If all retries fail, a {@link RequestFailure} exception is thrown.
     * 
     * <pre>
     * <code>
     *		try {
     *			int retVal = setcommand.sendWithRetry(backoffList);
     *		} catch(RequestFailure error) {
     *			//handle error case
     *		}
     * </code>
     * </pre>
     * @param backoffList backoff timer intervals in milliseconds
     * @return value of set command. 
     * @throws RequestFailure if an error occurs
     */
    public int sendWithRetry(List<Long> backoffList) throws RequestFailure {
        // Retrying and the backoff delays happen inside the base method. This only reduces the
        // final response to its error code.
        SNMPCommandResponse response = sendSnmpCommandWithRetry(backoffList);
        return response.getErrorCode();
    }
}
