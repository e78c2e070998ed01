package com.cyvovex.adapter.api.agent.commandmanager.netconf;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceNetConfDeviceProperties;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

/**
 * Command manager for sending NETCONF operations to a device.
 */
public interface NetConfCommandManager extends CommandManager {

    /**
     * @param requestElement the operation element of the rpc (may be null)
     * @param additionalNetConfAttributes extra attributes for the rpc
     */
    public NetConfCommandResponse createAndSendCommand(final XmlStringWrappingElement requestElement,
            final Map<String, String> additionalNetConfAttributes);

    /**
     * Same as the two-argument form with an explicit timeout. The timeout is an Integer, unlike
     * the int timeouts of the CLI and SNMP managers, so a null can reach the host.
     */
    public NetConfCommandResponse createAndSendCommand(final XmlStringWrappingElement requestElement,
            final Map<String, String> additionalNetConfAttributes, final Integer timeout);

    /**
     * @return the device properties found in the hello message received from the other end of the NETCONF link
     */
    public NEInterfaceNetConfDeviceProperties createAndSendDevicePropertiesQuery();

}
