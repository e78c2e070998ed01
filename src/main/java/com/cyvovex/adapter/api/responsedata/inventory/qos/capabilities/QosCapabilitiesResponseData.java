/*
 * Root of the QoS capability response types. It declares the string keys that it and its
 * subclasses use in the inherited ResponseData store, and it keeps the required name and
 * description. Subclass constructors pass name and description here first, so these null checks
 * run before any other entry is set.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;

import org.apache.commons.lang.Validate;

public abstract class QosCapabilitiesResponseData extends ResponseData
{
	protected static final String NAME = "NAME";
	protected static final String DESCRIPTION = "DESCRIPTION";
	protected static final String CAN_CREATE = "CAN_CREATE";
	protected static final String CAN_DELETE = "CAN_DELETE";
	protected static final String CAN_UPDATE = "CAN_UPDATE";
	protected static final String MIN_INSTANCES = "MIN_INSTANCES";
	protected static final String MAX_INSTANCES = "MAX_INSTANCES";
	protected static final String OWNING_ENTITY_TYPE = "OWNING_ENTITY_TYPE";
	protected static final String SHAREABLE = "SHAREABLE";
	protected static final String INDEPENDENT_LIFECYCLE = "INDEPENDENT_LIFECYCLE";
	protected static final String FIXED_QOSMAPPINGS = "FIXED_QOSMAPPINGS";

	public QosCapabilitiesResponseData()
	{
	}
	
	protected QosCapabilitiesResponseData(String name, String description)
	{
		this.setName(name);
		this.setDescription(description);
	}
	
	public String getName()
	{
		return (String)this.get(NAME);
	}
	
	public String getDescription()
	{
		return (String)this.get(DESCRIPTION);
	}
	
	/**
	 * The name and description setters reject null with IllegalArgumentException. The public
	 * no-arg constructor skips them, leaving both entries unset.
	 */
	public void setName(String name)
	{
		Validate.notNull(name);
		this.put(NAME, name);
	}
	
	public void setDescription(String description)
	{
		Validate.notNull(description);
		this.put(DESCRIPTION, description);
	}
}
