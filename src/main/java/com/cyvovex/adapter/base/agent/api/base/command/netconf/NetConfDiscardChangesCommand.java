package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

/**
 * Provides a means to send a NetConf discard-changes operation to a device
 */
public class NetConfDiscardChangesCommand extends AbstractNetConfCommand {

	/**
	 * Outer element name of the request; discard-changes carries no child elements.
	 */
	private static final String discardChangesElementName = "discard-changes";
	
	/**
	 * No further settings are required; getRequestElement cannot fail for lack of data.
	 */
	public NetConfDiscardChangesCommand(BaseCommand baseCommand) {
		super(baseCommand);
	}
	
	/**
	 * Convenience constructor for a discard-changes operation
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param timeout - Command timeout (seconds)
	 */
	public NetConfDiscardChangesCommand(BaseCommand baseCommand, Integer timeout) {
		super(baseCommand);
		setTimeout(timeout);
	}
	
	/**
	 * @param timeout - command timeout (seconds)
	 * @return - this NetConfDiscardChangesCommand instance
	 */
	public NetConfDiscardChangesCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}
	
	/**
	 * @param interfaceName - name of the interface through which the command should be sent
	 * @return this NetConfDiscardChangesCommand instance
	 */
	public NetConfDiscardChangesCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}
	
	/**
	 * @param commandAttributes - link to the map of NetConf request attributes
	 * @return - this NetConfDiscardChangesCommand instance
	 */
	public NetConfDiscardChangesCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}
	
	/**
	 * @param additionalNetConfAttributes - link to the map of additional NetConf request attributes
	 * @return - this NetConfDiscardChangesCommand instance
	 */
	public NetConfDiscardChangesCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}

	/**
	 * Return a request that consists of the discard-changes element and no contents
	 * (wrapping rpc element added by the NetConfCommandManager implementation based on 
	 * the protocol version negotiated for the current session)
	 * 
	 * @return - request element with contents for a discard-changes operation
	 * @throws RequestFailure - invalid request
	 */
	@Override
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure {		
		// Only commandAttributes is applied, and a new element is returned on each call. Nothing
		// here throws RequestFailure.
		return new XmlStringWrappingElement(discardChangesElementName, commandAttributes, "");
	}
		

}
