/*
 * Abstract base holding the fields shared by the members of a protection group: entity id, label,
 * role, direction, the InventoryMinimalId ttpId, the owning group and an instance id. Subclasses
 * supply the member's response data through getPGMemberResponseData. The protected setters let
 * subclasses and code in this package link a member to its parent group and instance.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGMResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.ProtectionGroupBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

public abstract class ProtectionGroupMember
{
	protected String entityId;
	protected String userLabel;
	protected ProtectionMemberRole role;
	protected BLSRMemberDirection direction;
	protected InventoryMinimalId ttpId;
	protected ProtectionGroupBuilder parentGroup;
	protected String instanceId;

	public ProtectionGroupMember( final String entityId )
	{
		this.entityId = entityId;
	}

	/**
	 * Delegates to the one-argument constructor first, so the entity id is set the same way on
	 * both paths; role, direction and label are not checked and may be null.
	 */
	protected ProtectionGroupMember( final String entityId, final ProtectionMemberRole role,
			final BLSRMemberDirection direction, final String userLabel )
	{
		this( entityId );

		this.role = role;
		this.direction = direction;
		this.userLabel = userLabel;
	}

	protected void setParentGroup( final ProtectionGroupBuilder parentGroup )
	{
		this.parentGroup = parentGroup;
	}

	protected void setInstanceId( final String instanceId )
	{
		this.instanceId = instanceId;
	}

	protected abstract TrafficPGMResponseData getPGMemberResponseData();

	public String getUserLabel()
	{
		return userLabel;
	}

	public void setUserLabel( final String userLabel )
	{
		this.userLabel = userLabel;
	}

	public ProtectionMemberRole getRole()
	{
		return role;
	}

	public void setRole( final ProtectionMemberRole role )
	{
		this.role = role;
	}

	public BLSRMemberDirection getDirection()
	{
		return direction;
	}

	public void setDirection( final BLSRMemberDirection direction )
	{
		this.direction = direction;
	}
}
