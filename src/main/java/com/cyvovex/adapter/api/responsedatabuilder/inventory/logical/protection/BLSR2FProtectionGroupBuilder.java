/*
 * Builds the inventory record for a BLSR 2F protection group. The constructor fixes the type and
 * reversion and binds each member to this group. getPGResponseData later asks each member for its
 * data and wraps the non-null results in one group record whose parent is the managed element. A
 * BLSR2FProtectionGroupMember returns null unless its parent group is exactly this class and its
 * instance id is set, so members contribute only after that binding.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.BLSR2FPGMResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.BLSR2FPGResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An extension of the BLSRProtectionGroupBuilder 
 * that includes BLSR 2f particular attributes
 */
public class BLSR2FProtectionGroupBuilder extends BLSRProtectionGroupBuilder {
	
	/**
	 * Constructor that creates a BLSR 2F Protection Group
	 * with the provided parameters
	 * and sets the parent Group field of all BLSR2FProtectionGroupMembers 
	 * in the argument to this BLSR2FProtectionGroupBuilder
	 * 
	 * @param entityId ID of the protection group
	 * @param members list of members of this protection group
	 */
	public BLSR2FProtectionGroupBuilder(String entityId, List<ProtectionGroupMember> members) {
		super(entityId, members);
		this.protectionType = ProtectionType.BLSR_2F;
		// Starting reversion at NOT_REPORTED keeps it non-null, so getPGResponseData passes it on
		// unless it is later cleared.
		this.protectionReversion = ProtectionReversion.NOT_REPORTED;
		// This binding is required: a member with no parent group or instance id yields no data
		// and is quietly left out of the group. Each instance id is the member's own entity id, so
		// member A gets instance id A.
		for (ProtectionGroupMember member : members) {
			member.setParentGroup(this);
			member.setInstanceId(member.entityId);
		}
	}
	
	@Override
	protected List<BLSR2FPGResponseData> getPGResponseData() {
		// The list always holds exactly one group record, whose id pairs this entity id with the
		// fixed type BLSR2F.
		List<BLSR2FPGResponseData> responseData = new ArrayList<BLSR2FPGResponseData>(1);
		String entityType = "BLSR2F";
		InventoryId pgInventoryId = new InventoryId(this.entityId , entityType);
		List<BLSR2FPGMResponseData> pgmDataList = new ArrayList<>();
		
		// Members that return null, such as unbound members or ones bound to another builder
		// class, are skipped, so the member list may be shorter than this.members or empty.
		for (ProtectionGroupMember member : this.members) {
			BLSR2FPGMResponseData memberData = (BLSR2FPGMResponseData) (Object) member.getPGMemberResponseData();
			if (memberData != null) {
				pgmDataList.add(memberData);
			} 
		}
		 
		BLSR2FPGResponseData pgData = new BLSR2FPGResponseData(pgInventoryId, InventoryMinimalId.MANAGED_ELEMENT_ID, pgmDataList);
		// set optional fields if they have values
		pgData.setPgType(ProtectionType.BLSR_2F);
		// An empty label or wait-to-restore time counts as unset and is left off, just like null.
		if (this.userLabel != null && !this.userLabel.equals("")) {
			pgData.setUserLabel(this.userLabel);
		}
		if (this.wtrTimeSeconds != null && !this.wtrTimeSeconds.equals("")) {
			pgData.setWtrTimeSeconds(this.wtrTimeSeconds);
		}
		if (this.protectionReversion != null) {
			pgData.setProtectionReversion(this.protectionReversion);
		}
		// ringId and nodeId stay null until their setters are called, so by default neither
		// appears.
		if (this.ringId != null) {
			pgData.setBlsrRingId(this.ringId);
		}
		if (this.nodeId != null) {
			pgData.setBlsrNodeId(this.nodeId);
		}
		
		responseData.add(pgData);
		
		return responseData;
	}
	
	@Override
	public Map<String, String> getRawAttrs() {
		// Returns the builder's own map reference.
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
		
		if (this.nodeId != null) {
			sb.append("/n");
			sb.append(this.getClass().getSimpleName());
			sb.append(", nodeId : ");
			sb.append(this.nodeId);
		}
		
		if (this.ringId != null) {
			sb.append("/n");
			sb.append(this.getClass().getSimpleName());
			sb.append(", ringId : ");
			sb.append(this.ringId);
		}
		
		sb.append("/n");
		sb.append(this.getClass().getSimpleName());
		sb.append(", rawAttrs : ");
		sb.append(this.rawAttrs);
		
		return sb.toString();
	}

}
