/*
 * Describes how a termination point handles a control protocol. The constructor tags the id with
 * MOType.CONTROL_PROTOCOL_PROCESSING, hands the identity fields to QosResponseData, and requires a
 * protocol name and a ControlProtocolProcessingType action. It stores both alongside the modify
 * and delete flags. The parent id doubles as the termination point this entry belongs to.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import org.apache.commons.lang.Validate;

public class ControlProtocolProcessingResponseData extends QosResponseData
{
	private static final long serialVersionUID = 1L;

	protected static final String PROTOCOL = "PROTOCOL";
	protected static final String ACTION = "ACTION";
	protected static final String CAN_MODIFY = "CAN_MODIFY";
	protected static final String CAN_DELETE = "CAN_DELETE";

	
	public ControlProtocolProcessingResponseData( 
		InventoryId id,
		InventoryMinimalId parentId,
		String instanceId,
		String userLabel,
		String protocol,
		ControlProtocolProcessingType action,
		boolean canModify,
		boolean canDelete,
		String capabilitiesName )
	{
		super( 
			new InventoryFullId(
					MOType.CONTROL_PROTOCOL_PROCESSING,
					id ),
			MOType.CONTROL_PROTOCOL_PROCESSING,
			parentId,
			instanceId,
			userLabel,
			capabilitiesName);
		
		// Validate.notNull throws IllegalArgumentException, so every instance built by this
		// constructor holds a non-null protocol and action.
		Validate.notNull( protocol );
		Validate.notNull( action );
		
		this.put(PROTOCOL, protocol );
		this.put(ACTION, action);
		this.put(CAN_MODIFY, canModify);
		this.put(CAN_DELETE, canDelete );
		
	}
	
	/**
	 * Sets no keys, not even the permissions that the marker and bandwidth profile types default
	 * to true; canModify and canDelete then need those keys put before they are called.
	 */
	public ControlProtocolProcessingResponseData()
	{
	}

	public boolean canModify()
	{
		return (Boolean)this.get(CAN_MODIFY);
	}

	public boolean canDelete()
	{
		return (Boolean)this.get(CAN_DELETE);
	}
	
	public String getProtocol() 
	{
		return (String)this.get(PROTOCOL);
	}

	public ControlProtocolProcessingType getAction()
	{
		return (ControlProtocolProcessingType)this.get(ACTION);
	}
	
	/**
	 * The termination point is the parent of this object.
	 */
	public InventoryMinimalId getTerminationPoint()
	{
		return this.getParentId();
	}
	

	@Override
	public void validateData() throws InvalidDataException {
	}

}
