package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.BLSR2FPGMResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGMResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETLineOCFacilityIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

/**
 * An extension of ProtectionGroupMember that includes BLSR 2f particular attributes
 */
public class BLSR2FProtectionGroupMember extends ProtectionGroupMember {
	
	/**
	 * Constructor that will create a ProtectionGroupMember
	 * with not reported ProtectionMemberRole and BLSRMemberDirection
	 * 
	 * @param entityId ID of this object
	 */
	public BLSR2FProtectionGroupMember(String entityId) {
		super(entityId);
		this.role = ProtectionMemberRole.NOT_REPORTED;
		this.direction = BLSRMemberDirection.NOT_REPORTED;
		// Defaults to empty rather than null, so the label passed into the response data is never
		// null from this constructor.
		this.userLabel = "";
	}
	
	/**
	 * Constructor that allows for a user specified user label
	 * 
	 * @param entityId ID of this object
	 * @param userLabel user label
	 */
	public BLSR2FProtectionGroupMember(String entityId, String userLabel) {
		// Unlike the one-argument constructor, role and direction keep whatever the superclass
		// constructor sets. A null label leaves userLabel as the superclass left it.
		super(entityId);

		if (userLabel != null) this.userLabel = userLabel;
	}

	@Override
	protected TrafficPGMResponseData getPGMemberResponseData() {
		BLSR2FPGMResponseData data = null;

		// The type is the entity id with "-PGM" appended. For example, entity "1-1-3" gives type
		// "1-1-3-PGM".
		InventoryId pgmId = new InventoryId(this.entityId, this.entityId + "-PGM");
		// PGM needs managed MO for TTP
		SONETLineOCFacilityIdBuilder sonetTtpId = new SONETLineOCFacilityIdBuilder(this.entityId);
		// The termination point id is rebuilt from the entity id on every call and overwrites any
		// ttpId set earlier.
		this.ttpId = sonetTtpId.toInventoryMinimalId();

		// Both values are set only by the group constructor. Without them the result is null, and
		// the group skips this member.
		if (this.parentGroup != null && this.instanceId != null) {
			InventoryMinimalId pgmParentId = new InventoryMinimalId(MOType.PROTECTION_GROUP, this.parentGroup.getEntityId());

			// This is an exact class match, so a subclass of BLSR2FProtectionGroupBuilder or any
			// other group kind also gives null.
			if (this.parentGroup.getClass().equals(BLSR2FProtectionGroupBuilder.class)) {
				data = new BLSR2FPGMResponseData(pgmId, pgmParentId, this.instanceId, this.ttpId, this.direction, this.userLabel);
			}
				
		}

		return (TrafficPGMResponseData) (Object) data;
	}

}
