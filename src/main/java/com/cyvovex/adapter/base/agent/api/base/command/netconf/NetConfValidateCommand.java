/*
 * Builds a NETCONF validate request whose source is one of a datastore name, a URL, or inline
 * configuration given as an element or a string. Each source setter stores its value and clears
 * the other three, so the last one called wins; the constructor sets only the datastore. Every
 * call to getRequestElement creates a new validate element with the inherited command attributes.
 * It then delegates to getSourceElement, which throws RequestFailure when no usable source is
 * present.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.HashMap;
import java.util.Map;

public class NetConfValidateCommand extends AbstractNetConfCommand
{
	private String sourceDatastore = null;
	private String sourceConfigDataString = null;
	private XmlStringWrappingElement sourceConfigDataElement = null;
	/**
	 * Attributes for the config wrapper only; they are not applied to datastore or URL sources,
	 * and the source setters leave them untouched.
	 */
	protected Map<String, String> sourceConfigAttributes = new HashMap<String, String>();
	private String sourceUrl = null;

	private XmlStringWrappingElement requestElement = null;
	private static final String validateElementName = "validate";

	public NetConfValidateCommand(BaseCommand baseCommand)
	{
		super(baseCommand);
	}

	public NetConfValidateCommand(BaseCommand baseCommand, String sourceDatastore, Integer timeout)
	{
		super(baseCommand);
		this.sourceDatastore = sourceDatastore;

		setTimeout(timeout);
	}

	public NetConfValidateCommand withSourceDatastore(String sourceDatastore)
	{
		this.sourceDatastore = sourceDatastore;
		this.sourceConfigDataString = null;
		this.sourceConfigDataElement = null;
		this.sourceUrl = null;

		return this;
	}

	/**
	 * An empty string is stored here but treated as absent when the request is built.
	 */
	public NetConfValidateCommand withSourceConfigData(String sourceConfigDataString)
	{
		this.sourceConfigDataString = sourceConfigDataString;
		this.sourceDatastore = null;
		this.sourceConfigDataElement = null;
		this.sourceUrl = null;

		return this;
	}

	public NetConfValidateCommand withSourceConfigData(XmlStringWrappingElement sourceConfigDataElement)
	{
		this.sourceConfigDataElement = sourceConfigDataElement;
		this.sourceConfigDataString = null;
		this.sourceDatastore = null;
		this.sourceUrl = null;

		return this;
	}

	public NetConfValidateCommand withSourceConfigAttributes(Map<String, String> sourceConfigAttributes)
	{
		this.sourceConfigAttributes = sourceConfigAttributes;

		return this;
	}

	public NetConfValidateCommand withSourceUrl(String sourceUrl)
	{
		this.sourceUrl = sourceUrl;
		this.sourceDatastore = null;
		this.sourceConfigDataString = null;
		this.sourceConfigDataElement = null;

		return this;
	}

	public NetConfValidateCommand withTimeout(Integer timeout)
	{
		setTimeout(timeout);

		return this;
	}

	public NetConfValidateCommand withInterfaceName(String interfaceName)
	{
		setInterfaceName(interfaceName);

		return this;
	}

	public NetConfValidateCommand withCommandAttributes(Map<String, String> commandAttributes)
	{
		this.commandAttributes = commandAttributes;

		return this;
	}

	public NetConfValidateCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes)
	{
		this.additionalNetConfAttributes = additionalNetConfAttributes;

		return this;
	}

	@Override
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure
	{
		requestElement = new XmlStringWrappingElement(validateElementName, commandAttributes, "");

		requestElement.addToContents(getSourceElement());

		return requestElement;
	}

	private XmlStringWrappingElement getSourceElement() throws RequestFailure
	{
		XmlStringWrappingElement sourceElement = new XmlStringWrappingElement("source", (Map<String, String>)null, "");
		// Checks run in a fixed order: datastore, URL, config element, config string. A datastore
		// of "candidate" becomes the text "<candidate/>\n" inside the source element.
		if ((sourceDatastore != null) && (!sourceDatastore.isEmpty()))
		{
			sourceElement.addToContents("<" + sourceDatastore + "/>\n");
		}
		else if ((sourceUrl != null) && (!sourceUrl.isEmpty()))
		{
			sourceElement.addToContents(makeUrlElement(sourceUrl));
		}
		else if (sourceConfigDataElement != null)
		{
			sourceElement.addToContents(makeConfigElement(sourceConfigDataElement));
		}
		else if ((sourceConfigDataString != null) && (!sourceConfigDataString.isEmpty()))
		{
			sourceElement.addToContents(makeConfigElement(sourceConfigDataString));
		}
		else
		{
			// Reached when every source field is null or an empty string, for example after the
			// one-argument constructor with no source setter, or after withSourceDatastore("").
			throw new RequestFailure("No source specified");
		}

		return sourceElement;
	}

	/**
	 * Wraps the caller's element in a config element that carries sourceConfigAttributes; the
	 * string overload below does the same with text contents.
	 */
	private XmlStringWrappingElement makeConfigElement(XmlStringWrappingElement configDataElement)
	{
		XmlStringWrappingElement configElement = new XmlStringWrappingElement("config", sourceConfigAttributes, "");
		configElement.addToContents(configDataElement);
		return configElement;
	}

	private XmlStringWrappingElement makeConfigElement(String configDataString)
	{
		XmlStringWrappingElement configElement = new XmlStringWrappingElement("config", sourceConfigAttributes, "");
		configElement.addToContents(configDataString);
		return configElement;
	}

	/**
	 * The URL is placed as the text contents of a url element that has no attributes.
	 */
	private XmlStringWrappingElement makeUrlElement(String urlString)
	{
		XmlStringWrappingElement urlElement = new XmlStringWrappingElement("url", (Map<String, String>)null, "");
		urlElement.addToContents(urlString);

		return urlElement;
	}
}
