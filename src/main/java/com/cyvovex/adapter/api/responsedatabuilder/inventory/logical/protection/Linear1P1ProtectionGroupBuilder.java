package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.Linear1P1PGMResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.Linear1P1PGResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.ProtectionGroupBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An extension of the ProtectionGroupBuilder 
 * that includes linear 1+1 particular attributes
 */
public class Linear1P1ProtectionGroupBuilder extends ProtectionGroupBuilder {
	
	/**
	 * Constructor that creates a Linear 1+1 Protection Group
	 * with the provided parameters
	 * and sets the parent Group field of all Linear1P1ProtectionGroupMembers 
	 * in the argument to this Linear1P1ProtectionGroupBuilder
	 * 
	 * @param entityId ID of the protection group
	 * @param members list of members of this protection group
	 */
	public Linear1P1ProtectionGroupBuilder(String entityId, List<ProtectionGroupMember> members) {
		super(entityId, members);
		// These assignments run after super, so they replace whatever the superclass constructor
		// assigned.
		this.protectionType = ProtectionType.LINEAR_1_PLUS_1;
		this.protectionReversion = ProtectionReversion.NOT_REPORTED;
		// An empty label is treated like null when the output is built, so by default no label is
		// emitted.
		this.userLabel = "";
		// Binding each member and setting its instance id is what lets members produce data. An
		// unbound member returns null and is left out. A member passed to a later group is rebound
		// to that group.
		for (ProtectionGroupMember member : members) {
			member.setParentGroup(this);
			member.setInstanceId(member.entityId);
		}
	}
	
	/**
	 * Converts the members of this group to Linear1P1PGMResponseData
	 * and wraps them in a single Linear1P1PGResponseData.
	 * 
	 * @return List<? extends TrafficPGResponseData> holding this Group.
	 */
	@Override
	protected List<? extends TrafficPGResponseData> getPGResponseData() {
		List<Linear1P1PGResponseData> responseData = new ArrayList<Linear1P1PGResponseData>(1);
		String entityType = "Linear1P1";
		InventoryId pgInventoryId = new InventoryId(this.entityId , entityType);
		List<Linear1P1PGMResponseData> pgmDataList = new ArrayList<>();
		
		for (ProtectionGroupMember member : this.members) {
			// A null result is dropped. BLSR member data cannot reach here, because BLSR members
			// return null under a Linear1P1 group.
			Linear1P1PGMResponseData memberData = (Linear1P1PGMResponseData) (Object) member.getPGMemberResponseData();
			if (memberData != null) {
				pgmDataList.add(memberData);
			} 
		}
		 
		// The group is always parented to the reserved managed element id, and it yields one entry
		// even with no surviving members.
		Linear1P1PGResponseData pgData = new Linear1P1PGResponseData(pgInventoryId, InventoryMinimalId.MANAGED_ELEMENT_ID, pgmDataList);
		// set optional fields if they have values
		pgData.setPgType(ProtectionType.LINEAR_1_PLUS_1);
		if (this.userLabel != null && !this.userLabel.equals("")) {
			pgData.setUserLabel(this.userLabel);
		}
		// Empty strings are treated like null, so a blank wait-to-restore value is never emitted.
		if (this.wtrTimeSeconds != null && !this.wtrTimeSeconds.equals("")) {
			pgData.setWtrTimeSeconds(this.wtrTimeSeconds);
		}
		if (this.protectionReversion != null) {
			pgData.setProtectionReversion(this.protectionReversion);
		}
		
		responseData.add(pgData);
		
		return responseData;
	}
	
	@Override
	public Map<String, String> getRawAttrs() {
		// This returns the builder's own map, so changes the caller makes are seen by this
		// builder.
		return this.rawAttrs;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		
		sb.append(", entityId : ");
		sb.append(this.entityId);
		
		sb.append(this.getClass().getSimpleName());
		sb.append("/n");
		sb.append(", members : ");
		sb.append(this.members);
		
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		sb.append(", userLabel : ");
		sb.append(this.userLabel);
		
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		sb.append(", parent : ");
		sb.append(this.parent);
		
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		sb.append(", protectionType : ");
		sb.append(this.protectionType);
		
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		sb.append(", protectionReversion : ");
		sb.append(this.protectionReversion);
		
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		sb.append(", rawAttrs : ");
		sb.append(this.rawAttrs);
		
		return sb.toString();
	}
}
