package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPTable;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPTableCommandResponse;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.List;

/**
 * Used to retrieve a table of values from an agent.
 * The following code can be used to send a command to an SNMP agent and process the response.
 * 
 * <pre> 
 * <code>
 * 		try {
 *			SnmpBulkWalkCommand getTableCommand = commandStrategy.createSnmpBulkWalkCommand("tableName", "1.3.6.1.2.1.2.2.1.1"); //ifTable
 *			SNMPTable table = getTableCommand.send();
 *		} catch(RequestFailure error) {
 *			//handle error case
 *		}
 * </code>
 * </pre>
 */
public class SnmpGetTableCommand extends BaseSnmpCommand {

    public SnmpGetTableCommand(BaseCommand baseStrategy, String commandName, String[] attributes) {
        super(baseStrategy, commandName, SNMPCommandType.GETTABLE, 1, 0);
        // Every attribute is requested with instance "*". The instanceID constructor below passes
        // a specific instance instead.
        addVB(attributes, "*");
    }
    
    public SnmpGetTableCommand(BaseCommand baseStrategy, String commandName, int commandTimeout, String[] attributes) {
        super(baseStrategy, commandName, SNMPCommandType.GETTABLE, 1, 0, commandTimeout);
        addVB(attributes, "*");
    }
    
    public SnmpGetTableCommand(BaseCommand baseStrategy, String commandName, String attributeName) {
        super(baseStrategy, commandName, SNMPCommandType.GETTABLE, 1, 0);
        addVariable(attributeName, "*", null);
    }
    
    public SnmpGetTableCommand(BaseCommand baseStrategy, String commandName, String attributeName, String instanceID) {
        super(baseStrategy, commandName, SNMPCommandType.GETTABLE, 1, 0);
        addVariable(attributeName, instanceID, null);
    }
    
    public SnmpGetTableCommand(BaseCommand baseStrategy, String commandName, int commandTimeout, String attributeName) {
        super(baseStrategy, commandName, SNMPCommandType.GETTABLE, 1, 0, commandTimeout);
        addVariable(attributeName, "*", null);
    }
    
    /**
     * Sends the command.
     * The following code demonstrates how the command can be used and how the response can be processed.
     * 
     * <pre> 
     * <code>
     * 		try {
     *			SnmpBulkWalkCommand bulkWalkCommand = commandStrategy.createSnmpBulkWalkCommand("tableName", "1.3.6.1.2.1.2.2.1.1"); //ifTable
     *			SNMPTable table = bulkWalkCommand.send();
     *		} catch(RequestFailure error) {
     *			//handle error case
     *		}
     * </code>
     * </pre>
     * 
     * @return table of attribute values.
     * @throws RequestFailure If an unexpected response received from agent.
     */
    public SNMPTable send() throws RequestFailure {
    	SNMPTableCommandResponse snmpTableResponse = sendSnmpTableCommand();
    	checkForErrors(snmpTableResponse);
    	return snmpTableResponse.getTable();
    }
    
    /**
     * Used to send the snmp command. 
     * @return command response.
     * @throws RequestFailure If an exception occurs sending the command.
     */
    protected SNMPTableCommandResponse sendSnmpTableCommand() throws RequestFailure {
        setCommandManager();
        SNMPTableCommandResponse snmpTableResponse = null;

        // -1 means not set. The four branches pick the overload that matches which of the timeout
        // and the repetition settings are set.
        if (getTimeout() == -1)  {
        	// Max repetitions and non repeaters must both be -1 or both be set. A mixed pair
        	// throws before anything is sent.
        	if (getMaxRepetitions() == -1) {
        		if (getNonRepeaters() != -1) {
        			throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
        		}
        		snmpTableResponse = commandManager.createAndSendTableCommand(getName(), getType(), vbList, m_context);
        	} else {
        		if (getNonRepeaters() == -1) {
        			throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
        		}
        		snmpTableResponse = commandManager.createAndSendTableCommand(getName(), getType(), getMaxRepetitions(), getNonRepeaters(), vbList, m_context);
        	}
        }  else {
        	if (getMaxRepetitions() == -1) {
        		if (getNonRepeaters() != -1) {
        			throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
        		}
        		snmpTableResponse = commandManager.createAndSendTableCommand(getName(), getType(), vbList, m_context, getTimeout());
        	} else {
        		if (getNonRepeaters() == -1) {
        			throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
        		}
        		snmpTableResponse = commandManager.createAndSendTableCommand(getName(), getType(), getMaxRepetitions(), getNonRepeaters(), vbList, m_context, getTimeout());
        	}
        }
        // The error code is kept on the command so it can be read after the call returns.
        m_errorCode = snmpTableResponse.getErrorCode();
        return snmpTableResponse;
    }
    
    /**
     * Same behavior as {@link #send()} but a user specified backoff list is used to configure
     * an exponential backoff algorithm to retry the request if a non-response is received from the agent.
     * If the request times out/fails, the request is re-issued but delayed by the next interval specified in the
     * list. If all retries fail, a {@link RequestFailure} exception is thrown:
     * 
     * <pre>
     * <code>
     *		try {
     *			SnmpBulkWalkCommand bulkWalkCommand = commandStrategy.createSnmpBulkWalkCommand("NoResponse", "1.3.6.1.2.1.2.2.1.1"); //ifTable
     * 			List<Long> backoffList = new ArrayList<Long>();
     * 			backoffList.add(1000000L);
     * 			backoffList.add(10000L);
     * 			backoffList.add(100L);
     *			SNMPTable table = bulkWalkCommand.sendWithRetry(backoffList);
     *		} catch(RequestFailure error) {
     *			//handle error case.
     *		}
     * </code>
     * </pre>
     * @param backoffList exponential backoff timer intervals in milliseconds
     * @return table
     * @throws RequestFailure If an error occurs.
     */
    public SNMPTable sendWithRetry(List<Long> backoffList) throws RequestFailure {
    	int run = 0;
    	// The first attempt is always sent, before the backoff list is consulted. With [1000,
    	// 10000, 100] that means up to four sends, waiting 1000, 10000 and then 100 ms between
    	// them. The values are used as given, in list order.
    	SNMPTableCommandResponse snmpTableResponse = sendSnmpTableCommand();
    	if (backoffList != null && !backoffList.isEmpty()) {
	    	for (final Long backoffValue : backoffList ) {
	    		// Retrying stops at the first successful response, or when checkSnmpRetryRequired
	    		// reports that the failure is not worth retrying.
	    		if (snmpTableResponse.isCommandSuccessful() || !checkSnmpRetryRequired(snmpTableResponse)) {
	    			break;
	    		}  
	    		Trace.debug(getClass(), "SNMP command" + snmpTableResponse.getOriginalCommandName() + " BACKOFF VALUE: " + backoffValue);
        		// A zero or negative interval retries at once.
        		if (backoffValue > 0) {
                	try {
    					// An interrupt ends the wait early and the next attempt is sent. The
    					// interrupt status is not set again.
    					Thread.sleep(backoffValue);
    				} catch (InterruptedException e) {
    				} 
                }
        		run++;
        		snmpTableResponse = sendSnmpTableCommand();
	    	}
    	}
    	// Only the last response is checked, so earlier failed attempts do not raise an error when
    	// a later one succeeds.
    	checkForErrors(snmpTableResponse);
    	return snmpTableResponse.getTable();
    }
    
    public SnmpGetTableCommand(BaseCommand agentCommandInterface) {
        // No variables are added here, unlike the other constructors.
        super(agentCommandInterface);
    }   
}
