/*
 * Builds a NETCONF close-session request, an element with no contents that carries only
 * commandAttributes, and sends it through the inherited send; timeout, interface name and
 * attribute maps come from the constructor or chained with* methods that return this.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

public class NetConfCloseSessionCommand extends AbstractNetConfCommand {

	private static final String closeSessionElementName = "close-session";

	private XmlStringWrappingElement requestElement = null;

	public NetConfCloseSessionCommand(BaseCommand strategy) {
		super(strategy);
	}

	public NetConfCloseSessionCommand(BaseCommand strategy, Integer timeout) {
		super(strategy);
		setTimeout(timeout);
	}

	public NetConfCloseSessionCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}

	public NetConfCloseSessionCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}

	/**
	 * Replaces the default empty map with the caller's own map without copying it.
	 */
	public NetConfCloseSessionCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}

	public NetConfCloseSessionCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}


	@Override
	protected XmlStringWrappingElement getRequestElement() {
		// A fresh element on every call, so changes made to commandAttributes after one send are
		// used by the next.
		requestElement = new XmlStringWrappingElement(closeSessionElementName, commandAttributes, "");
		return requestElement;
	}

}
