package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.Linear1P1PGMResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGMResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETLineOCFacilityIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.BLSRMemberDirection;
import com.cyvovex.oss.shared.type.ProtectionMemberRole;

/**
 * An extension of ProtectionGroupMember that includes linear 1+1 particular attributes
 */
public class Linear1P1ProtectionGroupMember extends ProtectionGroupMember {
	
	/**
	 * Constructor that will create a ProtectionGroupMember
	 * with not reported ProtectionMemberRole and BLSRMemberDirection
	 * 
	 * @param entityId ID of this object
	 */
	public Linear1P1ProtectionGroupMember(String entityId) {
		super(entityId);
		this.role = ProtectionMemberRole.NOT_REPORTED;
		this.direction = BLSRMemberDirection.NOT_REPORTED;
		// Defaults to empty rather than null, so the label handed to the response data is never
		// null.
		this.userLabel = "";
	}
	
	/**
	 * Constructor that allows for a user specified role, direction and user label, 
	 * instead of the not reported values
	 * 
	 * @param entityId ID of this object
	 * @param role member role
	 * @param direction Direction
	 * @param userLabel user label
	 */
	public Linear1P1ProtectionGroupMember(String entityId, ProtectionMemberRole role, BLSRMemberDirection direction, String userLabel) {
		// Delegating sets the NOT_REPORTED defaults first, so each null argument keeps its default
		// instead of nulling the field.
		this(entityId);

		if (role != null) this.role = role;
		if (direction != null) this.direction = direction;
		if (userLabel != null) this.userLabel = userLabel;
	}

	@Override
	protected TrafficPGMResponseData getPGMemberResponseData() {
		Linear1P1PGMResponseData data = null;

		// The type is the entity id with "-PGM" appended. For example, entity "1-1-3" gives type
		// "1-1-3-PGM".
		InventoryId pgmId = new InventoryId(this.entityId, this.entityId + "-PGM");
		// PGM needs managed MO for TTP
		SONETLineOCFacilityIdBuilder sonetTtpId = new SONETLineOCFacilityIdBuilder(this.entityId);
		this.ttpId = sonetTtpId.toInventoryMinimalId();

		// There is no check on the parent group's class here. Once bound to any group this member
		// returns data, and a BLSR group builder casting it to its own member type throws
		// ClassCastException.
		if (this.parentGroup != null && this.instanceId != null) {
			InventoryMinimalId pgmParentId = new InventoryMinimalId(MOType.PROTECTION_GROUP, this.parentGroup.getEntityId());

			// Direction is not passed. Only role and label reach the output.
			data = new Linear1P1PGMResponseData(pgmId, pgmParentId, this.instanceId, this.ttpId, this.role, this.userLabel);		
		}

		return (TrafficPGMResponseData) (Object) data;
	}

}
