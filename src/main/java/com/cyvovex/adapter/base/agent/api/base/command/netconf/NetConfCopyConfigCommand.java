package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a means to send a NetConf copy-config operation to a device
 */
public class NetConfCopyConfigCommand extends AbstractNetConfCommand {

	/**
	 * Outer element name of the request; the rpc wrapper is added later by the command manager.
	 */
	private static final String copyConfigElementName = "copy-config";
	private String sourceDatastore = null;
	private String sourceConfigDataString = null;
	private XmlStringWrappingElement sourceConfigDataElement = null;
	/**
	 * Used only on the config element that wraps inline source data; datastore and url sources
	 * ignore it. Starts as an empty map.
	 */
	protected Map<String, String> sourceConfigAttributes = new HashMap<String, String>();
	private String sourceUrl = null;
	private String targetDatastore = null;
	private String targetUrl = null;
	private XmlStringWrappingElement requestElement = null;
	
	
	/**
	 * With this constructor a source and a target must be set through the with-methods before
	 * getRequestElement, or it throws RequestFailure.
	 */
	public NetConfCopyConfigCommand(BaseCommand baseCommand) {
		super(baseCommand);
	}
	
	/**
	 * Convenience constructor for command with source and target datastores
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param sourceDatastore - Datastore from which to copy data (running, candidate, or startup)
	 * @param targetDatastore - Datastore to copy the data to
	 * @param timeout - Command timeout (seconds)
	 */
	public NetConfCopyConfigCommand(BaseCommand baseCommand, String sourceDatastore, String targetDatastore, Integer timeout) {
		super(baseCommand);
		this.sourceDatastore = sourceDatastore;
		this.targetDatastore = targetDatastore;
		setTimeout(timeout);
	}
	
	/**
	 * Used to specify the source datastore of the operation
	 * 
	 * @param sourceDatastore - source datastore name (running, candidate, or startup)
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withSourceDatastore(String sourceDatastore) {
		this.sourceDatastore = sourceDatastore;
		// The source setters clear the other sources so only one is held. Without this,
		// getSourceElement's fixed precedence could pick an older source over the newest one.
		this.sourceConfigDataString = null;
		this.sourceConfigDataElement = null;
		this.sourceUrl = null;
		return this;
	}
	
	/**
	 * Used to specify the source configuration data of the operation
	 * 
	 * @param sourceConfigDataString - XML string containing source configuration data, which will be wrapped with config tags
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withSourceConfigData(String sourceConfigDataString) {
		this.sourceConfigDataString = sourceConfigDataString;
		this.sourceDatastore = null;
		this.sourceConfigDataElement = null;
		this.sourceUrl = null;
		return this;
	}
	
	/**
	 * Used to specify the source configuration data of the operation
	 * 
	 * @param sourceConfigDataElement - XML element containing source configuration data
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withSourceConfigData(XmlStringWrappingElement sourceConfigDataElement) {
		this.sourceConfigDataElement = sourceConfigDataElement;
		this.sourceConfigDataString = null;
		this.sourceDatastore = null;
		this.sourceUrl = null;
		return this;
	}
	
	/**
	 * Used to specify the source configuration attributes of the operation
	 * 
	 * @param sourceConfigAttributes - map of source configuration attributes (key is attribute name, value is attribute value)
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withSourceConfigAttributes(Map<String, String> sourceConfigAttributes) {
		// Keeps the caller's map itself, so changes made to it before getRequestElement still
		// appear on the config element.
		this.sourceConfigAttributes = sourceConfigAttributes;
		return this;
	}
	
	/**
	 * @param sourceUrl - URL of the source configuration
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
		this.sourceDatastore = null;
		this.sourceConfigDataString = null;
		this.sourceConfigDataElement = null;
		return this;
	}
	
	/**
	 * Used to specify the target datastore of the operation
	 * 
	 * @param targetDatastore - target datastore name (running, candidate, or startup)
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withTargetDatastore(String targetDatastore) {
		this.targetDatastore = targetDatastore;
		// Datastore and URL targets exclude each other, the same way the sources do.
		this.targetUrl = null;
		return this;
	}
	
	/**
	 * @param targetUrl - target URL
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
		this.targetDatastore = null;
		return this;
	}
	
	/**
	 * @param timeout - command timeout (seconds)
	 * @return this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}
	
	/**
	 * @param interfaceName - name of the interface through which the command should be sent
	 * @return this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}
	
	/**
	 * @param commandAttributes - link to the map of NetConf request attributes
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}
	
	/**
	 * @param additionalNetConfAttributes - link to the map of additional NetConf request attributes
	 * @return - this NetConfCopyConfigCommand instance
	 */
	public NetConfCopyConfigCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}
	
	/**
	 * Return a request that consists of the copy-config element and contents only
	 * (wrapping rpc element added by the NetConfCommandManager implementation based on 
	 * the protocol version negotiated for the current session)
	 * 
	 * @throws RequestFailure - invalid request
	 */
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure {
		
		// Built anew on each call, so with-method changes made after an earlier call take effect.
		// Source is added before target.
		requestElement = new XmlStringWrappingElement(copyConfigElementName, commandAttributes, "");
		requestElement.addToContents(getSourceElement());
		requestElement.addToContents(getTargetElement());
		
		return requestElement;
	}
	
	/**
	 * Precedence is datastore, URL, data element, then data string. An empty string counts as
	 * unset, but any non-null element is used. RequestFailure is thrown when none is set.
	 */
	private XmlStringWrappingElement getSourceElement() throws RequestFailure {
		
		XmlStringWrappingElement sourceElement = new XmlStringWrappingElement("source", null, "");
		if(sourceDatastore != null && !sourceDatastore.isEmpty()) {
			// The datastore name becomes an empty element as is; "running" gives "<running/>".
			sourceElement.addToContents("<" + sourceDatastore + "/>\n");
		} else if(sourceUrl != null && !sourceUrl.isEmpty()) {
			sourceElement.addToContents(makeUrlElement(sourceUrl));
		} else if(sourceConfigDataElement != null) {
			sourceElement.addToContents(makeConfigElement(sourceConfigDataElement));
		} else if(sourceConfigDataString != null && !sourceConfigDataString.isEmpty()) {
			sourceElement.addToContents(makeConfigElement(sourceConfigDataString));
		} else throw new RequestFailure("No source specified");
		
		return sourceElement;
	}
	
	/**
	 * Both overloads wrap the data in a config element carrying sourceConfigAttributes.
	 */
	private XmlStringWrappingElement makeConfigElement(XmlStringWrappingElement configDataElement) {
		XmlStringWrappingElement configElement = new XmlStringWrappingElement("config", sourceConfigAttributes, "");
		configElement.addToContents(configDataElement);
		
		return configElement;
	}
	
	private XmlStringWrappingElement makeConfigElement(String configDataString) {
		XmlStringWrappingElement configElement = new XmlStringWrappingElement("config", sourceConfigAttributes, "");
		configElement.addToContents(configDataString);
		
		return configElement;
	}
	
	private XmlStringWrappingElement makeUrlElement(String urlString) {
		XmlStringWrappingElement urlElement = new XmlStringWrappingElement("url", null, "");
		urlElement.addToContents(urlString);
		
		return urlElement;
	}
	
	/**
	 * Datastore takes precedence over URL, and an empty string counts as unset. For example,
	 * "candidate" gives "<target><candidate/></target>". RequestFailure is thrown when neither is
	 * set.
	 */
	private XmlStringWrappingElement getTargetElement() throws RequestFailure {
		
		XmlStringWrappingElement targetElement = new XmlStringWrappingElement("target", null, "");
		if(targetDatastore != null && !targetDatastore.isEmpty()) {
			targetElement.addToContents("<" + targetDatastore + "/>\n");
		} else if(targetUrl != null && !targetUrl.isEmpty()) {
			targetElement.addToContents(makeUrlElement(targetUrl));
		} else throw new RequestFailure("No target specified");
		
		return targetElement;
	}
}
