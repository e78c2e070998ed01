/*
 * Builds a NETCONF get-config request element from a source datastore and an optional subtree or
 * XPath filter. The fluent with-methods only store settings in fields and return the same object,
 * so calls can be chained and nothing is built until getRequestElement runs. That method rebuilds
 * the element from scratch on every call, so settings changed between calls are picked up and
 * filters never pile up. Timeout, interface name and the two attribute maps are kept in state
 * inherited from AbstractNetConfCommand.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

public class NetConfGetConfigCommand extends AbstractNetConfCommand
{
	/**
	 * Default datastore; getSourceElementString also falls back to running when this is later set
	 * to null or empty.
	 */
	private String source = "running";
	/**
	 * The filter setters only ever set this to "subtree" or "xpath", and getRequestElement treats
	 * any value other than subtree as xpath.
	 */
	private String filterType = "subtree";
	private String subtreeFilterString = null;
	private XmlStringWrappingElement subtreeFilterElement = null;
	private String xpathFilterString = null;

	private XmlStringWrappingElement requestElement = null;
	private static final String getConfigElementName = "get-config";

	public NetConfGetConfigCommand(BaseCommand baseCommand)
	{
		super(baseCommand);
	}

	public NetConfGetConfigCommand(BaseCommand baseCommand, String source, Integer timeout)
	{
		super(baseCommand);
		this.source = source;

		setTimeout(timeout);
	}

	public NetConfGetConfigCommand withSource(String source)
	{
		this.source = source;

		return this;
	}

	/**
	 * Clears the element form so this string is the one used; the xpath string is kept but ignored
	 * while the type is subtree.
	 */
	public NetConfGetConfigCommand withSubtreeFilter(String subtreeFilterString)
	{
		this.filterType = "subtree";
		this.subtreeFilterString = subtreeFilterString;
		this.subtreeFilterElement = null;

		return this;
	}

	public NetConfGetConfigCommand withSubtreeFilter(XmlStringWrappingElement subtreeFilterElement)
	{
		this.filterType = "subtree";
		this.subtreeFilterElement = subtreeFilterElement;
		this.subtreeFilterString = null;

		return this;
	}

	/**
	 * Clears both subtree forms, so switching back to a subtree filter needs a fresh
	 * withSubtreeFilter call.
	 */
	public NetConfGetConfigCommand withXpathFilter(String xpathFilterString)
	{
		this.filterType = "xpath";
		this.xpathFilterString = xpathFilterString;
		this.subtreeFilterString = null;
		this.subtreeFilterElement = null;

		return this;
	}

	public NetConfGetConfigCommand withTimeout(Integer timeout)
	{
		setTimeout(timeout);

		return this;
	}

	public NetConfGetConfigCommand withInterfaceName(String interfaceName)
	{
		setInterfaceName(interfaceName);

		return this;
	}

	public NetConfGetConfigCommand withCommandAttributes(Map<String, String> commandAttributes)
	{
		this.commandAttributes = commandAttributes;

		return this;
	}

	public NetConfGetConfigCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes)
	{
		this.additionalNetConfAttributes = additionalNetConfAttributes;

		return this;
	}

	@Override
	protected XmlStringWrappingElement getRequestElement()
	{
		makeRequestElementWithoutFilter();

		// For a subtree type the element form wins over the string; if neither is set, or the
		// string is empty, no filter child is added and the request carries only the source.
		if (filterType.equals("subtree"))
		{
			if (subtreeFilterElement != null)
			{
				addSubtreeFilterToRequestElement(subtreeFilterElement);
			}
			else if ((subtreeFilterString != null) && (!subtreeFilterString.isEmpty()))
			{
				addSubtreeFilterToRequestElement(subtreeFilterString);
			}
		}
		else // xpath
		{
			addXpathFilterToRequestElement();
		}

		return requestElement;
	}

	private void addSubtreeFilterToRequestElement(XmlStringWrappingElement subtreeFilterElement)
	{
		XmlStringWrappingElement filterElement = getBareFilterElement();
		filterElement.addToContents(subtreeFilterElement);
		requestElement.addToContents(filterElement);
	}

	private void addSubtreeFilterToRequestElement(String subtreeFilterString)
	{
		XmlStringWrappingElement filterElement = getBareFilterElement();
		filterElement.addToContents(subtreeFilterString);
		requestElement.addToContents(filterElement);
	}

	private void addXpathFilterToRequestElement()
	{
		XmlStringWrappingElement filterElement = getBareFilterElement();
		filterElement.addAttribute("select", xpathFilterString);
		requestElement.addToContents(filterElement);
	}

	/**
	 * Creates an empty filter element already carrying type="subtree" or type="xpath", so each add
	 * method only has to supply contents or the select attribute.
	 */
	private XmlStringWrappingElement getBareFilterElement()
	{
		XmlStringWrappingElement filterElement = new XmlStringWrappingElement("filter", (Map<String, String>) null, "");
		if ((filterType != null) && (!filterType.isEmpty()))
		{
			filterElement.addAttribute("type", filterType);
		}

		return filterElement;
	}

	private void makeRequestElementWithoutFilter()
	{
		requestElement = new XmlStringWrappingElement(getConfigElementName, commandAttributes, "");

		String sourceElementString = getSourceElementString();
		requestElement.addToContents(sourceElementString);
	}

	private String getSourceElementString()
	{
		String sourceToUse = source;
		if ((source == null) || (source.isEmpty()))
		{
			sourceToUse = "running";
		}

		// For source "candidate" this yields "<source>\n\t<candidate/>\n</source>\n"; the name is
		// concatenated as given, so it must already be a valid element name.
		String sourceElementString = "<source>\n\t<" + sourceToUse + "/>\n</source>\n";

		return sourceElementString;
	}
}
