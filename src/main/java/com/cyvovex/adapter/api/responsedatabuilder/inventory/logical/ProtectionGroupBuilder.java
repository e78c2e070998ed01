/*
 * Abstract base for protection-group builders. It holds the group's entity ID, members, parent,
 * label and protection settings. Subclasses turn these into TrafficPGResponseData through
 * getPGResponseData and also supply the raw attributes and a string form.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupMember;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.oss.shared.type.ProtectionType;

import java.util.List;
import java.util.Map;

abstract public class ProtectionGroupBuilder extends ResponseDataBuilder {

	protected String entityId;
	/**
	 * Stays an empty string, not null, until setUserLabel is called; wtrTimeSeconds follows the
	 * same rule.
	 */
	protected String userLabel = "";
	protected InventoryMinimalId parent;
	protected List<ProtectionGroupMember> members;
	/**
	 * This class has no setter for it; subclasses assign it.
	 */
	protected ProtectionType protectionType;
	protected ProtectionReversion protectionReversion;
	protected String wtrTimeSeconds = "";

	public ProtectionGroupBuilder(String entityId, List<ProtectionGroupMember> members) {
		this.entityId = entityId;
		// The list is kept by reference, so later changes to the caller's list are seen by this
		// builder.
		this.members = members;
		// The parent defaults to the managed element, and no method here changes it.
		parent = InventoryMinimalId.MANAGED_ELEMENT_ID;
	}

	protected abstract List<? extends TrafficPGResponseData> getPGResponseData();

	/**
	 * Redeclared abstract so each subclass must supply its raw attributes. Entries added through
	 * addRawAttr or addRawAttrs go into the inherited map and appear only if that implementation
	 * returns them.
	 */
	@Override
	public abstract Map<String, String> getRawAttrs();

	public void addRawAttrs(Map<String, String> rawAttrs) {
		this.rawAttrs.putAll(rawAttrs);
	}

	public void addRawAttr(String name, String value) {
		rawAttrs.put(name, value);
	}

	@Override
	public abstract String toString();

	@Override
	public String getEntityId() {
		return entityId;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}

	public void setProtectionReversion(ProtectionReversion protectionReversion) {
		this.protectionReversion = protectionReversion;
	}

	public void setWtrTimeSeconds(String wtrTimeSeconds) {
		this.wtrTimeSeconds = wtrTimeSeconds;
	}
}
