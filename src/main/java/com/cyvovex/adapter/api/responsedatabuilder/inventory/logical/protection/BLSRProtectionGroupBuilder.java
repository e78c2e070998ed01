package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.BLSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.ProtectionGroupBuilder;

import java.util.List;

/**
 * An extension of the ProtectionGroupBuilder
 * that includes BLSR-specific attributes
 */
public abstract class BLSRProtectionGroupBuilder extends ProtectionGroupBuilder {
	/**
	 * Null means not reported, and concrete builders copy these into the output only when they are
	 * non-null.
	 */
	protected String nodeId = null;
	protected String ringId = null;
	
	/**
	 * Constructor that creates a Protection Group
	 * with the provided parameters
	 * and concrete implementations must also
	 * set the parent Group field of 
	 * all ProtectionGroupMembers 
	 * in the argument to this ProtectionGroupBuilder
	 * 
	 * @param entityId ID of the protection group
	 * @param members list of members of this protection group
	 */
	public BLSRProtectionGroupBuilder(String entityId, List<ProtectionGroupMember> members) {
		// This constructor binds no members. Each subclass must call setParentGroup and
		// setInstanceId on every member, or every member yields null data and is dropped.
		super(entityId, members);
	}

	/**
	 * @return the nodeId
	 */
	public String getNodeId() {
		return nodeId;
	}

	/**
	 * @param nodeId the nodeId to set
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * @return the ringId
	 */
	public String getRingId() {
		return ringId;
	}

	/**
	 * @param ringId the ringId to set
	 */
	public void setRingId(String ringId) {
		this.ringId = ringId;
	}
	

	/**
	 * Concrete implementations must provide a way to convert their
	 * List<? extends ProtectionGroupMember> type to a
	 * List<? extends BLSRPGResponseData> type,
	 * such that the return type is a BLSR protection group MO.
	 * 
	 * @return List<BLSRPGResponseData> for this Group.
	 */
	@Override
	protected abstract List<? extends BLSRPGResponseData> getPGResponseData();
}
