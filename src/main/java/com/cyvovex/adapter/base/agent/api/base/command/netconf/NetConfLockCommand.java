/*
 * Builds a NETCONF lock request naming the datastore to lock, running by default. Fluent
 * with-methods record settings and return this for chaining. getRequestElement creates a new lock
 * element with the inherited command attributes on each call and appends one target child.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

public class NetConfLockCommand extends AbstractNetConfCommand
{
	/**
	 * Set by the three-argument constructor or withTarget; a null or empty value still produces
	 * running when the request is built.
	 */
	private String target = "running";
	private XmlStringWrappingElement requestElement = null;
	private static final String lockElementName = "lock";

	public NetConfLockCommand(BaseCommand baseCommand)
	{
		super(baseCommand);
	}

	public NetConfLockCommand(BaseCommand baseCommand, String target, Integer timeout)
	{
		super(baseCommand);
		this.target = target;

		setTimeout(timeout);
	}

	public NetConfLockCommand withTarget(String target)
	{
		this.target = target;

		return this;
	}

	public NetConfLockCommand withTimeout(Integer timeout)
	{
		setTimeout(timeout);

		return this;
	}

	public NetConfLockCommand withInterfaceName(String interfaceName)
	{
		setInterfaceName(interfaceName);

		return this;
	}

	public NetConfLockCommand withCommandAttributes(Map<String, String> commandAttributes)
	{
		this.commandAttributes = commandAttributes;

		return this;
	}

	public NetConfLockCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes)
	{
		this.additionalNetConfAttributes = additionalNetConfAttributes;

		return this;
	}

	@Override
	protected XmlStringWrappingElement getRequestElement()
	{
		requestElement = new XmlStringWrappingElement(lockElementName, commandAttributes, "");

		String sourceElementString = getTargetElementString();
		requestElement.addToContents(sourceElementString);

		return requestElement;
	}

	private String getTargetElementString()
	{
		String targetToUse = target;
		if ((target == null) || (target.isEmpty()))
		{
			targetToUse = "running";
		}
		// For target "candidate" the text is "<target>\n\t<candidate/>\n</target>\n"; the name is
		// concatenated as given, not escaped.
		String sourceElementString = "<target>\n\t<" + targetToUse + "/>\n</target>\n";
		return sourceElementString;
	}
}
