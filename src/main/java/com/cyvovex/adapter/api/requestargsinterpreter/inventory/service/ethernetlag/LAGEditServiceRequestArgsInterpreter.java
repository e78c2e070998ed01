/*
 * Extends the XCon edit interpreter with the LAG id, the new user label and the member changes.
 * Added members are the entity ids of the new Z-end CTPs, and removed members are the full ids of
 * the deleted Z-ends.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.ArrayList;
import java.util.List;

public class LAGEditServiceRequestArgsInterpreter extends XConEditServiceRequestArgsInterpreter {

	private static final long serialVersionUID = 1L;

	protected LAGServiceIdInterpreter lagId;

	protected List<String> newMemberEntityIds;
	protected List<InventoryFullId> deletedMemberEntityIds;
	protected String userLabel;

	public LAGEditServiceRequestArgsInterpreter(final EditXConServiceRequestArguments changedXConService) {
		super(changedXConService);
		lagId = new LAGServiceIdInterpreter(xconId.getInventoryId());
		userLabel = changedXConService.getUserLabel();
		newMemberEntityIds = new ArrayList<>();
		// Each new Z-end CTP adds its existing parent's entity id, the same way the create
		// interpreter derives member ids.
		for (NewCTPRequestArguments ctp : changedXConService.getNewZEndCtps()) {
			newMemberEntityIds.add(ctp.getExistingParent().getId().getEntityId());
		}
		// Stored as full ids; they are turned into entity ids on each call to
		// getDeletedEndpointEntityIds.
		deletedMemberEntityIds = changedXConService.getDeletedZEndIds();
	}

	public LAGServiceIdInterpreter getLAGId() {
		return lagId;
	}

	public String getNewUserLabel() {
		return userLabel;
	}

	public List<String> getNewMemberEntityIds() {
		return newMemberEntityIds;
	}

	/**
	 * Builds a fresh list on every call, in the stored order, so changes to the returned list do
	 * not reach this interpreter.
	 */
	public List<String> getDeletedEndpointEntityIds() {
		List<String> ids = new ArrayList<>(deletedMemberEntityIds.size());
		for (InventoryFullId fullId : deletedMemberEntityIds) {
			ids.add(fullId.getEntityId());
		}
		return ids;
	}

}
