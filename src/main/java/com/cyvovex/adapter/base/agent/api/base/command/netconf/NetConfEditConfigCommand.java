package com.cyvovex.adapter.base.agent.api.base.command.netconf;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a means to send a NetConf edit-config operation to a device
 */
public class NetConfEditConfigCommand extends AbstractNetConfCommand {

	private static final String editConfigElementName = "edit-config";
	/**
	 * Defaults to the running datastore. A null or empty target set later also falls back to
	 * running when the request is built.
	 */
	private String target = "running";
	private String defaultOperation = null;
	private String testOption = null;
	private String errorOption = null;
	private String configDataString = null;
	private XmlStringWrappingElement configDataElement = null;
	/**
	 * Used only on the config element that wraps inline data; a URL source ignores it. Starts as
	 * an empty map.
	 */
	protected Map<String, String> configAttributes = new HashMap<String, String>();
	private String configUrl = null;
	private XmlStringWrappingElement requestElement = null;
	
	public NetConfEditConfigCommand(BaseCommand baseCommand) {
		super(baseCommand);
	}
	
	/**
	 * Convenience constructor for any edit-config operation with required parameters
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param target - edit configuration target (candidate, running, or startup)
	 * @param configDataString - XML string containing configuration data, which will be wrapped with config tags
	 * @param timeout - Command timeout (seconds)
	 */
	public NetConfEditConfigCommand(BaseCommand baseCommand, String target, String configDataString, Integer timeout) {
		super(baseCommand);
		// A null or empty target here still yields running in the built request.
		this.target = target;
		this.configDataString = configDataString;
		setTimeout(timeout);
	}
	
	/**
	 * Convenience constructor for any edit-config operation with required parameters
	 * 
	 * @param baseCommand - BaseCommand instance
	 * @param target - edit configuration target (candidate, running, or startup)
	 * @param configDataElement - XML element containing configuration data
	 * @param timeout - Command timeout (seconds)
	 */
	public NetConfEditConfigCommand(BaseCommand baseCommand, String target, XmlStringWrappingElement configDataElement, Integer timeout) {
		super(baseCommand);
		this.target = target;
		this.configDataElement = configDataElement;
		setTimeout(timeout);
	}
	
	/**
	 * For edit-config operations that are not targeted at the running datastore
	 * 
	 * @param target - edit configuration target (candidate, running, or startup)
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withTarget(String target) {
		// Unlike the config-data setters, this clears no other field.
		this.target = target;
		return this;
	}
	
	/**
	 * Used to specify a default operation
	 * 
	 * @param defaultOperation - default operation name (merge, replace, or none)
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withDefaultOperation(String defaultOperation) {
		this.defaultOperation = defaultOperation;
		return this;
	}
	
	/**
	 * Used to specify a test option
	 * 
	 * @param testOption - test option (test-then-set, set, or test-only)
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withTestOption(String testOption) {
		this.testOption = testOption;
		return this;
	}
	
	/**
	 * Used to specify the test-then-set test option
	 * 
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withTestOption() {
		// The no-argument form always selects test-then-set.
		return withTestOption("test-then-set");
	}
	
	/**
	 * Used to specify an error option
	 * 
	 * @param errorOption - error option (continue-on-error, stop-on-error, or rollback-on-error)
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withErrorOption(String errorOption) {
		this.errorOption = errorOption;
		return this;
	}
	
	/**
	 * Used to specify the configuration data, given as an XML string
	 * 
	 * @param configDataString - XML string containing configuration data
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withConfigData(String configDataString) {
		this.configDataString = configDataString;
		// The config setters clear the other data sources so only one is held. Without this, the
		// fixed precedence in getRequestElement could pick an older source.
		this.configDataElement = null;
		this.configUrl = null;
		return this;
	}
	
	/**
	 * Used to specify the configuration data, given as an XML element
	 * 
	 * @param configDataElement - XML element containing configuration data
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withConfigData(XmlStringWrappingElement configDataElement) {
		this.configDataElement = configDataElement;
		this.configDataString = null;
		this.configUrl = null;
		return this;
	}
	
	/**
	 * Used to specify the configuration attributes
	 * 
	 * @param configAttributes - map of configuration attributes (key is attribute name, value is attribute value)
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withConfigAttributes(Map<String, String> configAttributes) {
		this.configAttributes = configAttributes;
		return this;
	}
	
	/**
	 * Used to specify the configuration data URL
	 * 
	 * @param configUrl - configuration data URL
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withConfigUrl(String configUrl) {
		this.configUrl = configUrl;
		this.configDataString = null;
		this.configDataElement = null;
		return this;
	}
	
	/**
	 * @param timeout - command timeout (seconds)
	 * @return this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withTimeout(Integer timeout) {
		setTimeout(timeout);
		return this;
	}
	
	/**
	 * @param interfaceName - name of the interface through which the command should be sent
	 * @return this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withInterfaceName(String interfaceName) {
		setInterfaceName(interfaceName);
		return this;
	}
	
	/**
	 * @param commandAttributes - link to the map of NetConf request attributes
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withCommandAttributes(Map<String, String> commandAttributes) {
		this.commandAttributes = commandAttributes;
		return this;
	}
	
	/**
	 * @param additionalNetConfAttributes - link to the map of additional NetConf request attributes
	 * @return - this NetConfEditConfigCommand instance
	 */
	public NetConfEditConfigCommand withAdditionalNetConfAttributes(Map<String, String> additionalNetConfAttributes) {
		this.additionalNetConfAttributes = additionalNetConfAttributes;
		return this;
	}
	
	/**
	 * Return a request that consists of the edit-config element and contents only
	 * (wrapping rpc element added by the NetConfCommandManager implementation based on 
	 * the protocol version negotiated for the current session)
	 * 
	 * @throws RequestFailure - invalid request
	 */
	protected XmlStringWrappingElement getRequestElement() throws RequestFailure {
		// The option elements are always written first: target, default-operation, test-option,
		// then error-option. Config data or URL comes last. Precedence is URL, data element, then
		// data string. An empty string counts as unset, and RequestFailure is thrown when none is
		// set.
		makeRequestElementWithoutConfig();
		if(configUrl != null && !configUrl.isEmpty()) {
			addUrlToRequestElement();
		} else if(configDataElement != null) {
			addConfigDataToRequestElement(configDataElement);
		} else if(configDataString != null && !configDataString.isEmpty()) {
			addConfigDataToRequestElement(configDataString);
		} else throw new RequestFailure("No configuration data or url specified");
		
		return requestElement;
	}
	
	private void makeRequestElementWithoutConfig() {
		requestElement = new XmlStringWrappingElement(editConfigElementName, commandAttributes, "");
		requestElement.addToContents(getTargetElementString());
		requestElement.addToContents(getDefaultOperationElementString());
		requestElement.addToContents(getTestOptionElementString());
		requestElement.addToContents(getErrorOptionElementString());
	}
	
	private void addConfigDataToRequestElement(XmlStringWrappingElement configDataElement) {
		XmlStringWrappingElement configElement = new XmlStringWrappingElement("config", configAttributes, "");
		configElement.addToContents(configDataElement);
		requestElement.addToContents(configElement);
	}
	
	private void addConfigDataToRequestElement(String configDataString) {
		XmlStringWrappingElement configElement = new XmlStringWrappingElement("config", configAttributes, "");
		configElement.addToContents(configDataString);
		requestElement.addToContents(configElement);
	}
	
	private void addUrlToRequestElement() {
		XmlStringWrappingElement urlElement = new XmlStringWrappingElement("url", null, "");
		urlElement.addToContents(configUrl);
		requestElement.addToContents(urlElement);
	}
	
	/**
	 * For example, target "candidate" gives "<target>\n\t<candidate/>\n</target>\n".
	 */
	private String getTargetElementString() {
		String targetToUse = target;
		if(target == null || target.isEmpty()) targetToUse = "running";
		String targetElementString = "<target>\n\t<" + targetToUse + "/>\n</target>\n";
		
		return targetElementString;
	}
	
	private String getDefaultOperationElementString() {
		// Null omits the element. An empty string becomes merge, giving
		// "<default-operation>merge</default-operation>".
		if(defaultOperation == null) return "";
		
		String defaultOperationToUse = defaultOperation;
		if(defaultOperation.isEmpty()) defaultOperationToUse = "merge";
		String defaultOperationElementString = "<default-operation>" + defaultOperationToUse + "</default-operation>\n";
		
		return defaultOperationElementString;
	}
	
	private String getTestOptionElementString() {
		String testOptionElementString = "";
		// Null omits the element. Unlike the other options, an empty string is written as is and
		// gets no default value.
		if(testOption != null) {
			testOptionElementString = "<test-option>" + testOption + "</test-option>\n";
		}
		
		return testOptionElementString;
	}
	
	private String getErrorOptionElementString() {
		// Null omits the element. An empty string becomes stop-on-error.
		if(errorOption == null) return "";
		
		String errorOptionToUse = errorOption;
		if(errorOption.isEmpty()) errorOptionToUse = "stop-on-error";
		String errorOptionElementString = "<error-option>" + errorOptionToUse + "</error-option>\n";
		
		return errorOptionElementString;
	}	
}
