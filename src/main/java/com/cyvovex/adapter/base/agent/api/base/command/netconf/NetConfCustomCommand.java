package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.Map;

/**
 * Provides a way to send a custom NetConf command
 */
public class NetConfCustomCommand extends AbstractNetConfCommand {

	/**
	 * Separate exception types let callers tell a null request from an empty one.
	 */
	public static class NullCustomRequestException extends Exception {
		private static final long serialVersionUID = 1L;
		public NullCustomRequestException(String msg) {
			super(msg);
		}
	}
	
	public static class EmptyCustomRequestException extends Exception {
		private static final long serialVersionUID = 1L;
		public EmptyCustomRequestException(String msg) {
			super(msg);
		}
	}
	
	private XmlStringWrappingElement requestElement = null;
	
	/**
	 * The string is parsed once, here. Only the element returned by the first getNextElement call
	 * is kept as the request.
	 */
	public NetConfCustomCommand(BaseCommand baseCommand, String customRequestString) throws Exception {
		super(baseCommand);
		if(customRequestString == null) throw new NullCustomRequestException("Null request string given to NetConfCustomCommand constructor");
		else if(customRequestString == null || customRequestString.isEmpty()) 
			throw new EmptyCustomRequestException("Empty request string given to NetConfCustomCommand constructor");
		else {
			XmlStringWrappingElement.ElementExtractor extractor = new XmlStringWrappingElement.ElementExtractor();
			extractor.setXmlString(customRequestString);
			requestElement = extractor.getNextElement();
		}
	}
	
	/**
	 * The given element is kept by reference, so later changes to it show up in what is sent.
	 */
	public NetConfCustomCommand(BaseCommand baseCommand, XmlStringWrappingElement customRequestElement) throws Exception {
		super(baseCommand);
		if(customRequestElement == null) throw new NullCustomRequestException("Null request element given to NetConfCustomCommand constructor");
		else requestElement = customRequestElement;
	}
	
	/**
	 * Convenience constructor for command with custom request
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param customRequestString - unwrapped NETCONF request string
	 * @param timeout - Command timeout (seconds)
	 * @throws Exception 
	 */
	public NetConfCustomCommand(BaseCommand baseCommand, String customRequestString, Integer timeout) throws Exception {
		// The timeout is set only after the delegated constructor has validated the request. If
		// that throws, no instance exists.
		this(baseCommand, customRequestString);
		setTimeout(timeout);
	}
	
	/**
	 * Convenience constructor for command with custom request
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param customRequestElement - unwrapped NETCONF request element
	 * @param timeout - Command timeout (seconds)
	 * @throws Exception 
	 */
	public NetConfCustomCommand(BaseCommand baseCommand, XmlStringWrappingElement customRequestElement, Integer timeout) throws Exception {
		this(baseCommand, customRequestElement);
		setTimeout(timeout);
	}
	
	/**
	 * @param timeout - command timeout (seconds)
	 * @return this NetConfCustomCommand instance
	 */
	public NetConfCustomCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}
	
	/**
	 * @param interfaceName - name of the interface through which the command should be sent
	 * @return this NetConfCustomCommand instance
	 */
	public NetConfCustomCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}
	
	/**
	 * @param additionalNetConfAttributes - link to the map of additional NetConf request attributes
	 * @return - this NetConfCustomCommand instance
	 */
	public NetConfCustomCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}
	
	/**
	 * Return the request element received from the constructor
	 */
	protected XmlStringWrappingElement getRequestElement() {
		// The request is not validated or rebuilt here; every call returns the element fixed at
		// construction.
		return requestElement;
	}
}
