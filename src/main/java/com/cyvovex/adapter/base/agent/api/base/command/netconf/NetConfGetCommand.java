package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

/**
 * Provides a means to send a NetConf get operation to a device
 */
public class NetConfGetCommand extends AbstractNetConfCommand {

	private static final String getElementName = "get";
	/**
	 * Subtree is the default type. With no filter set, the get request carries no filter element
	 * at all.
	 */
	private String filterType = "subtree";
	private String subtreeFilterString = null;
	private XmlStringWrappingElement subtreeFilterElement = null;
	private String xpathFilterString = null;
	private XmlStringWrappingElement requestElement = null;
	
	public NetConfGetCommand(BaseCommand baseCommand) {
		super(baseCommand);
	}
	
	/**
	 * Convenience constructor for any NetConf get operation
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param timeout - Command timeout (seconds)
	 */
	public NetConfGetCommand(BaseCommand baseCommand, Integer timeout) {
		super(baseCommand);
		setTimeout(timeout);
	}
	
	/**
	 * Used to specify a subtree filter
	 * 
	 * @param subtreeFilterString - subtree filter contained in an XML string
	 * @return - this NetConfGetCommand instance
	 */
	public NetConfGetCommand withSubtreeFilter(String subtreeFilterString) {
		// The xpath string is left as is. It is ignored because filterType selects which filter is
		// built.
		filterType = "subtree";
		this.subtreeFilterString = subtreeFilterString;
		this.subtreeFilterElement = null;
		
		return this;
	}
	
	/**
	 * Used to specify a subtree filter
	 * 
	 * @param subtreeFilterElement - subtree filter contained in an XML element
	 * @return - this NetConfGetCommand instance
	 */
	public NetConfGetCommand withSubtreeFilter(XmlStringWrappingElement subtreeFilterElement) {
		filterType = "subtree";
		this.subtreeFilterElement = subtreeFilterElement;
		this.subtreeFilterString = null;
		
		return this;
	}
	
	/**
	 * Used to specify an Xpath filter
	 * 
	 * @param xpathFilterString - XPath filter
	 * @return - this NetConfGetCommand instance
	 */
	public NetConfGetCommand withXpathFilter(String xpathFilterString) {
		filterType = "xpath";
		this.xpathFilterString  = xpathFilterString;
		// The subtree filters are cleared, so a later switch back to subtree needs its filter set
		// again.
		this.subtreeFilterString = null;
		this.subtreeFilterElement = null;
		
		return this;
	}
	
	/**
	 * @param timeout - command timeout (seconds)
	 * @return this NetConfGetCommand instance
	 */
	public NetConfGetCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}
	
	/**
	 * @param interfaceName - name of the interface through which the command should be sent
	 * @return this NetConfGetCommand instance
	 */
	public NetConfGetCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}
	
	/**
	 * @param commandAttributes - link to the map of NetConf request attributes
	 * @return - this NetConfGetCommand instance
	 */
	public NetConfGetCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}
	
	/**
	 * @param additionalNetConfAttributes - link to the map of additional NetConf request attributes
	 * @return - this NetConfGetCommand instance
	 */
	public NetConfGetCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}
	
	/**
	 * Return a request that consists of the get element and contents only
	 * (wrapping rpc element added by the NetConfCommandManager implementation based on 
	 * the protocol version negotiated for the current session)
	 */
	protected XmlStringWrappingElement getRequestElement() {
		requestElement = new XmlStringWrappingElement(getElementName, commandAttributes, "");
		// In subtree mode the element takes precedence over the string, and an empty string counts
		// as unset. If neither is set, no filter element is added.
		if(filterType.equals("subtree")) {
			if(subtreeFilterElement != null) {
				addSubtreeFilterToRequestElement(subtreeFilterElement);
			} else if(subtreeFilterString != null && !subtreeFilterString.isEmpty()) {
				addSubtreeFilterToRequestElement(subtreeFilterString);
			}
		} else addXpathFilterToRequestElement();
		
		return requestElement;
	}
	
	private void addSubtreeFilterToRequestElement(XmlStringWrappingElement subtreeFilterElement) {
		XmlStringWrappingElement filterElement = getBareFilterElement();
		filterElement.addToContents(subtreeFilterElement);
		requestElement.addToContents(filterElement);
	}
	
	private void addSubtreeFilterToRequestElement(String subtreeFilterString) {
		XmlStringWrappingElement filterElement = getBareFilterElement();
		filterElement.addToContents(subtreeFilterString);
		requestElement.addToContents(filterElement);
	}
	
	private void addXpathFilterToRequestElement() {
		XmlStringWrappingElement filterElement = getBareFilterElement();
		// The XPath goes in the select attribute rather than in the contents. For example,
		// "/interfaces" gives select="/interfaces".
		filterElement.addAttribute("select", xpathFilterString);
		requestElement.addToContents(filterElement);
	}
	
	private XmlStringWrappingElement  getBareFilterElement() {
		XmlStringWrappingElement  filterElement = new XmlStringWrappingElement("filter", null, "");
		// filterType is always "subtree" or "xpath" here, so the type attribute is always written.
		// For example, this gives <filter type="subtree">.
		if(filterType != null && !filterType.isEmpty()) filterElement.addAttribute("type", filterType);
		
		return filterElement;
	}
}
