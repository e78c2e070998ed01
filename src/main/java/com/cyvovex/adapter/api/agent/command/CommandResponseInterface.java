package com.cyvovex.adapter.api.agent.command;

import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;
import java.util.Map;

/**
 * Interface that any Protocol CommandResponse must implement. It provides tracking
 * of success, List of elements and attributes as well as Map of commands and attributes.
 *
 */
public interface CommandResponseInterface {

	public String getRequestLogString();

	/**
	 * Error and success are separate members, so nothing here forces them to agree.
	 */
	public RequestError getRequestError();

	/**
	 * Raw List: the compiler does not check element types, so callers and implementations must
	 * agree on them.
	 */
	public void setAttributeList(List attributeValues);

	/**
	 * Used to add a map of values to a specific attribute.
	 * @param attribute Attribute name.
	 * @param attributeMap Map holding values.
	 */
	public void addAttributeMap(Object attribute, Map attributeMap);
	
	/**
	 * Used to add a a single value to a specific attribute. The index of the object determines
	 * the values place withing all other values under the specified attribute.
	 * @param attribute Name of the attribute.
	 * @param value Value of this instance of the attribute. The index of the value determines 
	 * its place in the list of all values under the attribute.
	 */
	public void addCommandAttribute(Object attribute, Object value);

	/**
	 * Add Map of commands
	 * @param commandMap Map of commands
	 */
	public void addCommandMap(Map commandMap);

	/**
	 * Add Map of returned elements
	 * @param elementMap Map of returned elements
	 */
	public void addElementMap(Map elementMap);
	
	/**
	 * Used to add a sets of values of a self-referenced attributes to the response's 
	 * element map. This is primarily intended for use to return simple, nested arrays 
	 * of values/objects.
	 */
	public void addElementAttribute(String attribute, Object value);

	/**
	 * Get list of attributes.
	 * @return List of attributes.
	 */
	public List getAttributeList();

	/**
	 * Set success of the request.
	 * @param success Success of request.
	 */
	public void setSuccess(boolean success);

	/**
	 * Determine if the request is successful.
	 * @return Success value.
	 */
	public boolean isSuccess();

	/**
	 * Gets the protocol response in its complete form.
	 * @return the protocol response for this command response.
	 */
	public ProtocolResponse getProtocolResponse();
}
