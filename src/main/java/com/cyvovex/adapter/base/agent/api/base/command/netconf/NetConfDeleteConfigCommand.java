package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

/**
 * Provides a means to send a NetConf delete-config operation to a device
 */
public class NetConfDeleteConfigCommand extends AbstractNetConfCommand {

	/**
	 * Outer element name of the request; the rpc wrapper is added later by the command manager.
	 */
	private static final String deleteConfigElementName = "delete-config";
	private String targetDatastore = null;
	private String targetUrl = null;
	private XmlStringWrappingElement requestElement = null;
	
	/**
	 * With this constructor a target must be set through withTargetDatastore or withTargetUrl, or
	 * getRequestElement throws RequestFailure.
	 */
	public NetConfDeleteConfigCommand(BaseCommand baseCommand) {
		super(baseCommand);
	}
	
	/**
	 * Convenience constructor for any delete-config operation with target datastore
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param targetDatastore - Target datastore for deleting a configuration (running, candidate, startup)
	 * @param timeout - Command timeout (seconds)
	 */
	public NetConfDeleteConfigCommand(BaseCommand baseCommand, String targetDatastore, Integer timeout) {
		super(baseCommand);
		this.targetDatastore = targetDatastore;
		setTimeout(timeout);
	}
	
	/**
	 * Used to specify the target datastore of the delete-config operation
	 * 
	 * @param targetDatastore - target datastore name
	 * @return - this NetConfDeleteConfigCommand instance
	 */
	public NetConfDeleteConfigCommand withTargetDatastore(String targetDatastore) {
		this.targetDatastore = targetDatastore;
		// Clearing the URL keeps only one target held. getTargetElement checks the datastore
		// first, so an old datastore value would otherwise win over a newer URL.
		this.targetUrl = null;
		return this;
	}
	
	/**
	 * Used to specify the target configuration data URL of the delete-config operation
	 * 
	 * @param targetUrl - target URL
	 * @return - this NetConfDeleteConfigCommand instance
	 */
	public NetConfDeleteConfigCommand withTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
		this.targetDatastore = null;
		return this;
	}
	
	/**
	 * @param timeout - command timeout (seconds)
	 * @return this NetConfDeleteConfigCommand instance
	 */
	public NetConfDeleteConfigCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}
	
	/**
	 * @param interfaceName - name of the interface through which the command should be sent
	 * @return this NetConfDeleteConfigCommand instance
	 */
	public NetConfDeleteConfigCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}
	
	/**
	 * @param commandAttributes - link to the map of NetConf request attributes
	 * @return - this NetConfDeleteConfigCommand instance
	 */
	public NetConfDeleteConfigCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}
	
	/**
	 * @param additionalNetConfAttributes - link to the map of additional NetConf request attributes
	 * @return - this NetConfDeleteConfigCommand instance
	 */
	public NetConfDeleteConfigCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}
	
	/**
	 * Return a request that consists of the delete-config element and contents only
	 * (wrapping rpc element added by the NetConfCommandManager implementation based on 
	 * the protocol version negotiated for the current session)
	 * 
	 * @throws RequestFailure - invalid request
	 */
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure {
		
		// Built anew on each call, so target changes made after an earlier call take effect. The
		// only content is the target.
		requestElement = new XmlStringWrappingElement(deleteConfigElementName, commandAttributes, "");
		requestElement.addToContents(getTargetElement());
		
		return requestElement;
	}
	
	private XmlStringWrappingElement makeUrlElement(String urlString) {
		XmlStringWrappingElement urlElement = new XmlStringWrappingElement("url", null, "");
		urlElement.addToContents(urlString);
		
		return urlElement;
	}
	
	/**
	 * Datastore takes precedence over URL, and an empty string counts as unset. For example,
	 * "startup" gives "<target><startup/></target>". RequestFailure is thrown when neither is set.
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
