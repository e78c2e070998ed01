/*
 * Represents a command with no request body: getRequestElement returns null, so only the timeout,
 * interface name and additional attributes, held in inherited state, carry any settings. Unlike
 * the other commands here, it has no withCommandAttributes setter.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

public class NetConfNullCommand extends AbstractNetConfCommand
{
	public NetConfNullCommand(BaseCommand baseCommand)
	{
		super(baseCommand);
	}

	public NetConfNullCommand(BaseCommand baseCommand, Integer timeout)
	{
		super(baseCommand);

		setTimeout(timeout);
	}

	public NetConfNullCommand withTimeout(Integer timeout)
	{
		setTimeout(timeout);

		return this;
	}

	public NetConfNullCommand withInterfaceName(String interfaceName)
	{
		setInterfaceName(interfaceName);

		return this;
	}

	public NetConfNullCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes)
	{
		this.additionalNetConfAttributes = additionalNetConfAttributes;

		return this;
	}

	@Override
	protected XmlStringWrappingElement getRequestElement()
	{
		return null;
	}
}
