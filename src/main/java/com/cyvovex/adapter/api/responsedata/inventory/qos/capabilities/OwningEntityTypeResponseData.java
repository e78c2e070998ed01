/*
 * Names the entity type that owns a marker, with an optional network layer, for
 * MarkerCapabilitiesResponseData to hold as nested data. Both values are ResponseData entries read
 * back by casting getters.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import org.apache.commons.lang.Validate;

public class OwningEntityTypeResponseData extends ResponseData
{
	private static final long serialVersionUID = 1L;
	protected static final String ENTITY_TYPE = "ENTITY_TYPE";
	protected static final String NETWORK_LAYER = "NETWORK_LAYER";
	
	public OwningEntityTypeResponseData()
	{
	}

	public OwningEntityTypeResponseData(String entityType, String networkLayer)
	{
		this.setEntityType(entityType);
		this.setNetworkLayer(networkLayer);
	}
	
	/**
	 * Delegates with a null network layer, so new OwningEntityTypeResponseData("X") stores
	 * ENTITY_TYPE "X" and NETWORK_LAYER null.
	 */
	public OwningEntityTypeResponseData(String entityType)
	{
		this(entityType, null);
	}
	
	@Override
	public void validateData() throws InvalidDataException
	{

	}

	/**
	 * The entity type is required, and null throws IllegalArgumentException; setNetworkLayer
	 * accepts null.
	 */
	public void setEntityType(String entityType)
	{
		Validate.notNull(entityType);
		this.put(ENTITY_TYPE, entityType);
	}

	public void setNetworkLayer(String networkLayer)
	{
		this.put(NETWORK_LAYER, networkLayer);
	}
	
	public String getEntityType()
	{
		return (String) this.get(ENTITY_TYPE);
	}
	
	public String getNetworkLayer()
	{
		return (String) this.get(NETWORK_LAYER);
	}
}
