/*
 * Builds and sends one SNMP request and keeps its outcome. A caller adds variable bindings with
 * addVB and sets the name, type and optional bulk and timeout values, then a subclass calls
 * sendSnmpCommand or sendSnmpCommandWithRetry. Both paths go through doSend, which resolves the
 * command manager from the strategy, picks one of four createAndSendCommand overloads from which
 * optional values are set, and records the response's error code. checkForErrors turns an
 * unsuccessful response into a RequestFailure, while the last response and error code stay
 * readable through getSnmpResponse, getErrorCode and isError.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.command.snmp.SnmpVariableBinding;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.List;

public class BaseSnmpCommand
{
    /**
     * The -1 values mean "not specified"; doSend compares against them to choose an overload, and
     * max repetitions and non-repeaters must be either both -1 or both set.
     */
    public final static int NULL_MAX_REPITITIONS = -1;
    public final static int NULL_NONREPEATERS = -1;
    public final static int NULL_TIMEOUT = -1;

    /** snmp error code for SNMP resource unavailable */
    public final static int SNMP_RESOURCE_UNAVAILABLE = 13;

    /**
     * Holds the latest response and is overwritten on every attempt, including each retry, so
     * after a failure it still holds the failed response.
     */
    protected SNMPCommandResponse m_snmpResponse = null;
    protected BaseCommand m_strategy;
    protected String m_name;
    protected SNMPCommandType m_type;
    protected int m_maxRepetitions;
    protected int m_nonRepeaters;
    protected String m_context = null;
    protected int m_timeout;
    /**
     * Starts at -1, so isError reports true before any send; doSend replaces it with each
     * response's code.
     */
    protected int m_errorCode = -1;
    /**
     * When null, the strategy's default SNMP command manager is used; otherwise the manager for
     * this interface is looked up.
     */
    private String interfaceName = null;

    /**
     * Resolved again at the start of every doSend, so changing the interface name between sends
     * takes effect.
     */
    protected SNMPCommandManager commandManager;
    /**
     * Bindings accumulate across addVB calls, and nothing here clears them, so every send and
     * retry carries the same full list.
     */
    protected List<SnmpVariableBinding> vbList = new ArrayList<SnmpVariableBinding>();

    /**
     * Sets only the strategy, so the int fields stay at 0 rather than the -1 sentinels; unless a
     * subclass sets them, doSend takes the timeout branch and passes 0 for timeout, max
     * repetitions and non-repeaters.
     */
    protected BaseSnmpCommand(BaseCommand strategy)
    {
        this.setStrategy(strategy);
    }

    /**
     * constructors
     */
    public BaseSnmpCommand(BaseCommand strategy, String name, SNMPCommandType type)
    {
        // Leaves both bulk values and the timeout at -1, which selects the plain overload without
        // a timeout.
        this(strategy, name, type, NULL_MAX_REPITITIONS, NULL_NONREPEATERS, NULL_TIMEOUT);
    }

    public BaseSnmpCommand(BaseCommand strategy, String name, SNMPCommandType type, int timeout)
    {
        this(strategy, name, type, NULL_MAX_REPITITIONS, NULL_NONREPEATERS, timeout);
    }

    public BaseSnmpCommand(BaseCommand strategy, String name, SNMPCommandType type, int maxRepetitions, int nonRepeaters)
    {
        this(strategy, name, type, maxRepetitions, nonRepeaters, NULL_TIMEOUT);
    }

    public BaseSnmpCommand(BaseCommand strategy, String name, SNMPCommandType type, int maxRepetitions, int nonRepeaters, int timeout)
    {
        this.setStrategy(strategy);
        this.setName(name);
        this.setType(type);
        this.setMaxRepititions(maxRepetitions);
        this.setNonRepeaters(nonRepeaters);
        this.setTimeout(timeout);
    }

    /**
     * Any exception here, including the RequestFailure thrown for a missing manager, is caught
     * below and rethrown as a new RequestFailure with the same message, so that case is logged
     * twice.
     */
    protected void setCommandManager() throws RequestFailure
    {
        try
        {
            if (interfaceName == null)
            {
                this.commandManager = m_strategy.getSNMPCommandManager();
            }
            else
            {
                commandManager = m_strategy.getSNMPCommandManager(interfaceName);
            }

            if (commandManager == null)
            {
                Trace.error(this.getClass(),
                        "SNMP command operation can not proceed as there is no command manager associated with this request.");
                throw new RequestFailure(
                        "SNMP command operation can not proceed as there is no command manager associated with this request.");
            }
        }
        catch (Exception ex)
        {
            Trace.error(this.getClass(), ex.getMessage());
            throw new RequestFailure(ex.getMessage());
        }
    }

    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    /**
     * Send SNMP command to device
     * 
     * @return
     * @throws RequestFailure
     */
    protected SNMPCommandResponse sendSnmpCommand() throws RequestFailure
    {
        // The response is stored before it is checked, so getSnmpResponse and getErrorCode still
        // report it after checkForErrors throws.
        this.m_snmpResponse = doSend();
        checkForErrors(this.m_snmpResponse);

        return this.m_snmpResponse;
    }

    /**
     * Send SNMP command to device.
     * 
     * @return
     * @throws RequestFailure
     */
    private SNMPCommandResponse doSend() throws RequestFailure
    {
        // Must run before the overload choice because commandManager is used by every branch
        // below.
        setCommandManager();

        SNMPCommandResponse snmpResponse = null;

        // send snmp command
        if (getTimeout() == NULL_TIMEOUT)
        {
            // Checks that max repetitions and non-repeaters agree; for example, max repetitions -1
            // with non-repeaters 0 is rejected with a RequestFailure before anything is sent.
            if (getMaxRepetitions() == NULL_MAX_REPITITIONS)
            {
                // first make sure the non-repeaters is not valid (invalid case)
                if (getNonRepeaters() != NULL_NONREPEATERS)
                {
                    throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
                }

                snmpResponse = commandManager.createAndSendCommand(this.getName(), this.getType(), this.vbList, m_context);
            }
            else
            {
                // first make sure the non-repeaters is valid and that this is the valid case
                if (getNonRepeaters() == NULL_NONREPEATERS)
                {
                    throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
                }

                // Bulk form: with max repetitions 10 and non-repeaters 0, both values are passed
                // along with the bindings and context.
                snmpResponse = commandManager.createAndSendCommand(this.getName(), this.getType(), this.getMaxRepetitions(),
                        this.getNonRepeaters(), vbList, m_context);
            }
        }
        else
        {
            if (getMaxRepetitions() == NULL_MAX_REPITITIONS)
            {
                // first make sure the non-repeaters is not valid (invalid case)
                if (getNonRepeaters() != NULL_NONREPEATERS)
                {
                    throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
                }

                // Same pairing rule as the branch above, but the timeout overload is used because
                // a timeout was given.
                snmpResponse = commandManager.createAndSendCommand(this.getName(), this.getType(), this.vbList, m_context,
                        this.getTimeout());
            }
            else
            {
                // first make sure the non-repeaters is valid and that this is the valid case
                if (getNonRepeaters() == NULL_NONREPEATERS)
                {
                    throw new RequestFailure("Max Repititions and Non Repeaters must both be valid or both not specified");
                }

                snmpResponse = commandManager.createAndSendCommand(this.getName(), this.getType(), this.getMaxRepetitions(),
                        this.getNonRepeaters(), vbList, m_context, this.getTimeout());
            }
        }

        // Recorded for successful responses too, which is what lets isError return false after a
        // good send.
        m_errorCode = snmpResponse.getErrorCode();
        return snmpResponse;
    }

    protected void checkForErrors(SNMPCommandResponse snmpResponse) throws RequestFailure
    {
        if (!snmpResponse.isCommandSuccessful())
        {
            String errorString = null;
            // An error code of -1 is taken to mean no response arrived, as opposed to an error
            // reported by the device.
            if (snmpResponse.getErrorCode() == -1)
            {
                errorString = "Command failed with no error code.  Likely cause is that no response was received from the NE.";
            }
            else
            {
                errorString = "Command failed with error code: " + snmpResponse.getErrorCode();
            }

            throw new RequestFailure(errorString);
        }
    }

    /**
     * Send SNMP command to device, with retry if command is unsuccessful
     * 
     * @param backoff
     *            a list of how long to backoff (in ms) after each command failure
     * @return
     * @throws RequestFailure
     */
    protected SNMPCommandResponse sendSnmpCommandWithRetry(List<Long> backoff) throws RequestFailure
    {
        int retryCount = 0;

        // The first attempt always happens; with a null or empty backoff list there are no retries
        // and the result goes straight to checkForErrors.
        m_snmpResponse = doSend();

        if (backoff != null && !backoff.isEmpty())
        {
            for (Long delay : backoff)
            {
                // Stops retrying on success or when the error is neither -1 nor
                // resource-unavailable. Example with backoff [100, 500] and error 13 each time:
                // wait 100 ms and resend, then wait 500 ms and resend, so there are three attempts
                // and the third response is checked.
                if (m_snmpResponse.isCommandSuccessful() || !checkSnmpRetryRequired(m_snmpResponse)) break;

                // retry command
                Trace.debug(this.getClass(), "SNMP command" + m_snmpResponse.getOriginalCommandName() + " BACKOFF VALUE: " + delay);
                // A zero or negative delay resends at once; if the sleep is interrupted, the
                // resend still happens.
                if (delay > 0) try
                {
                    Thread.sleep(delay);
                }
                catch (InterruptedException ie)
                {
                    // ignore delay
                }
                retryCount++;
                m_snmpResponse = doSend();

            }
        }

        // if the last attempt did not succeed, report the failure
        checkForErrors(m_snmpResponse);

        return m_snmpResponse;
    }
    
    protected boolean checkSnmpRetryRequired(SNMPCommandResponse commandResponse)
    {
        // Retries only for no response (-1) or resource unavailable (13); a null response returns
        // false.
        if (commandResponse != null &&
            (commandResponse.getErrorCode() == -1 || commandResponse.getErrorCode() == SNMP_RESOURCE_UNAVAILABLE))
        {
            return true;
        }

        return false;
    }
   
    /**
     * Add an Variable Bindings for each attributes and one instance to list
     * 
     * @param attributes
     * @param instanceID
     *            Instance ID associated to the attributes.
     */
    public void addVB(String[] attributes, String instanceID)
    {
        addVB(attributes, instanceID, null);
    }

    /**
     * Add an Variable Bindings for each instance and one attribute
     * 
     * @param String
     *            attribute
     * @param String[]
     *            instanceIDs
     */
    public void addVB(String attribute, String[] instanceIDs)
    {
        addVB(attribute, instanceIDs, null);
    }

    /**
     * Add an Variable Bindings with atrribute, instance, and value to list
     * 
     * @param String[]
     *            attribute
     * @param String
     *            instanceID
     * @param String
     *            value
     */
    public void addVB(String[] attributes, String instanceID, String value)
    {
        // Adds one binding per attribute, all sharing the instance and value and kept in array
        // order; the two-argument forms pass a null value.
        for (int i = 0; i < attributes.length; i++)
        {
            addVariable(attributes[i], instanceID, value);
        }
    }

    /**
     * Add an Variable Bindings with atrribute, instance, and value to list
     * 
     * @param String
     *            attribute
     * @param String[]
     *            instanceIDs
     * @param String
     *            value
     */
    public void addVB(String attribute, String[] instanceIDs, String value)
    {
        for (int i = 0; i < instanceIDs.length; i++)
        {
            addVariable(attribute, instanceIDs[i], value);
        }
    }

    /** add variable to list of Variable Bindings */
    protected void addVariable(String attribute, String instanceID, String value)
    {
        // Appends the binding; nothing is sent until a send method runs.
        vbList.add(new SnmpVariableBinding(attribute, instanceID, value));
    }

    public boolean isError()
    {
        // True both before any send, because the code starts at -1, and after any nonzero response
        // code.
        return m_errorCode != 0;
    }

    public SNMPCommandResponse getSnmpResponse()
    {
        return m_snmpResponse;
    }

    public int getErrorCode()
    {
        return m_errorCode;
    }

    public String getName()
    {
        return m_name;
    }

    protected void setName(String name)
    {
        this.m_name = name;
    }

    protected void setStrategy(BaseCommand strategy)
    {
        this.m_strategy = strategy;
    }

    public SNMPCommandType getType()
    {
        return this.m_type;
    }

    public void setType(SNMPCommandType type)
    {
        this.m_type = type;
    }

    public int getMaxRepetitions()
    {
        return this.m_maxRepetitions;
    }

    public void setMaxRepititions(int maxRepititions)
    {
        this.m_maxRepetitions = maxRepititions;
    }

    public int getNonRepeaters()
    {
        return this.m_nonRepeaters;
    }

    public void setNonRepeaters(int nonRepeaters)
    {
        this.m_nonRepeaters = nonRepeaters;
    }

    public String getContext()
    {
        return this.m_context;
    }

    public void setContext(String context)
    {
        this.m_context = context;
    }

    public int getTimeout()
    {
        return this.m_timeout;
    }

    public void setTimeout(int timeout)
    {
        this.m_timeout = timeout;
    }
}
