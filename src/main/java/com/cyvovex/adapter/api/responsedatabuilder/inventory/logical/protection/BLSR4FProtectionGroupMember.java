package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.BLSR4FPGMResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGMResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETLineOCFacilityIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

/**
 * An extension of ProtectionGroupMember that includes BLSR 4f particular attributes
 */
public class BLSR4FProtectionGroupMember extends ProtectionGroupMember {
	
	/**
	 * Constructor that will create a ProtectionGroupMember
	 * with not reported ProtectionMemberRole and BLSRMemberDirection
	 * 
	 * @param entityId ID of this object
	 */
	public BLSR4FProtectionGroupMember(String entityId) {
		super(entityId);
		this.role = ProtectionMemberRole.NOT_REPORTED;
		this.direction = BLSRMemberDirection.NOT_REPORTED;
		// Defaults to empty rather than null, so the label handed to the response data is never
		// null.
		this.userLabel = "";
	}
	
	/**
	 * Constructor that allows for a user specified direction and user label, 
	 * instead of the not reported values
	 * 
	 * @param entityId ID of this object
	 * @param direction member direction
	 * @param userLabel user label
	 */
	public BLSR4FProtectionGroupMember(String entityId, BLSRMemberDirection direction, String userLabel) {
		// Delegating sets the NOT_REPORTED defaults first, so null arguments keep those defaults
		// instead of nulling the fields.
		this(entityId);

		if (direction != null) this.direction = direction;
		if (userLabel != null) this.userLabel = userLabel;
	}

	@Override
	protected TrafficPGMResponseData getPGMemberResponseData() {
		BLSR4FPGMResponseData data = null;

		// The type is the entity id with "-PGM" appended. For example, entity "1-1-3" gives type
		// "1-1-3-PGM".
		InventoryId pgmId = new InventoryId(this.entityId, this.entityId + "-PGM");
		// PGM needs managed MO for TTP
		SONETLineOCFacilityIdBuilder sonetTtpId = new SONETLineOCFacilityIdBuilder(this.entityId);
		// This is rebuilt from the entity id on every call and overwrites any ttpId set earlier.
		this.ttpId = sonetTtpId.toInventoryMinimalId();

		// Both values are set only by the group constructor. Without them the result is null, and
		// the group skips this member.
		if (this.parentGroup != null && this.instanceId != null) {
			InventoryMinimalId pgmParentId = new InventoryMinimalId(MOType.PROTECTION_GROUP, this.parentGroup.getEntityId());

			// This is an exact class match, so a subclass or a different group kind yields null.
			// Unlike the 2F member, role is passed into the data.
			if (this.parentGroup.getClass().equals(BLSR4FProtectionGroupBuilder.class)) {
				data = new BLSR4FPGMResponseData(pgmId, pgmParentId, this.instanceId, this.ttpId, this.direction, this.role, this.userLabel);
			}
				
		}

		return (TrafficPGMResponseData) (Object) data;
	}

}
