package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.logical.OtherResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

import java.util.Map;

/**
 * Wraps one OtherResponseData created in the constructor. Setters write straight into it, and
 * getOtherResponseData returns that same instance.
 */
abstract public class OtherBuilder extends ResponseDataBuilder {

	protected OtherResponseData other;

	/**
	 *
	 * @param entityId Resource entity ID
	 * @param configResourceSubtype One of the literals defined in
	 * ConfigResourceSubtypes
	 * @param parentId Can be supplied even if the resource is not placed in the
	 * tree
	 */
	public OtherBuilder(String entityId, String configResourceSubtype, InventoryMinimalId parentId) {
		// The config resource subtype doubles as the entity type of the id, and entityId is passed
		// a second time as the last argument.
		other = new OtherResponseData(new InventoryId(entityId, configResourceSubtype), parentId, entityId);
		other.setConfigResourceSubtype(configResourceSubtype);
	}

	@Override
	public String getEntityId() {
		return other.getFullId().getEntityId();
	}

	public void setUserLabel(String userLabel) {
		other.setUserLabel(userLabel);
	}

	public void addRawAttrs(Map<String, String> rawAttrs) {
		this.rawAttrs.putAll(rawAttrs);
	}

	public void addRawAttr(String name, String value) {
		rawAttrs.put(name, value);
	}

	protected OtherResponseData getOtherResponseData() {
		return other;
	}

}
