/*
 * Base for NETCONF requests: a subclass supplies the request XML through getRequestElement, and
 * send resolves a command manager from the BaseCommand, builds that element and hands it with
 * additionalNetConfAttributes to createAndSendCommand. Interface name and timeout are plain fields
 * read at send time, and the protected element names and defaults are shared with subclasses.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandResponse;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractNetConfCommand  {

	private NetConfCommandManager commandManager = null;
	private BaseCommand baseCommand = null;
	private String interfaceName = null;
	/**
	 * Null makes send use the manager overload that takes no timeout.
	 */
	private Integer timeout = null;

	/**
	 * Attributes for the request element itself; the subclasses here pass this map to the
	 * XmlStringWrappingElement they create.
	 */
	protected Map<String, String> commandAttributes = new HashMap<>();

	/**
	 * Passed to the command manager next to the request element rather than placed on it.
	 */
	protected Map<String, String> additionalNetConfAttributes = new HashMap<>();

	protected static final String sourceElementName = "source";
	protected static final String targetElementName = "target";
	protected static final String filterElementName = "filter";
	protected static final String filterTypeAttributeKey = "type";
	protected static final String xpathFilterAttributeKey = "select";
	protected static final String configElementName = "config";
	protected static final String urlElementName = "url";

	protected static final String defaultSourceName = NetConfCommandValues.Datastore.RUNNING;
	protected static final String defaultTargetName = NetConfCommandValues.Datastore.RUNNING;
	protected static final String defaultFilterTypeValue = NetConfCommandValues.FilterType.SUBTREE;

	protected AbstractNetConfCommand(BaseCommand strategy) {
		baseCommand = strategy;
	}

	protected abstract XmlStringWrappingElement getRequestElement() throws RequestFailure;

	protected void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	@SuppressWarnings("UnusedReturnValue")
	public NetConfCommandResponse send()
			throws RequestFailure {
		// commandManager starts null and is resolved again on every send, so an interface name set
		// between sends takes effect on the next one.
		setCommandManager();
		XmlStringWrappingElement requestElement = getRequestElement();

		NetConfCommandResponse response;
		if (timeout != null) {
			response = commandManager.createAndSendCommand(requestElement, additionalNetConfAttributes, timeout);
		} else {
			response = commandManager.createAndSendCommand(requestElement, additionalNetConfAttributes);
		}

		return response;
	}

	private void setCommandManager() {
		if (interfaceName == null) {
			commandManager = baseCommand.getNetConfCommandManager();
		} else {
			commandManager = baseCommand.getNetConfCommandManager(interfaceName);
		}
	}

}
