/*
 * Builds a bulk lookup request for QoS mappings from plain inventory ids by tagging each one with
 * the QOS_MAPPING managed object type. It can return either the tagged full ids or just their
 * entity id strings.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

import org.apache.commons.lang.Validate;

public class BulkRetrieveQosMappingsRequestArguments extends QosRequestArguments{

	private static final long serialVersionUID = 1L;

	protected static final String IDS = "IDS";
	
	public BulkRetrieveQosMappingsRequestArguments() {
	}

	/**
	 * Rejects a null or empty list. For ids [a, b] it stores two InventoryFullId values typed
	 * QOS_MAPPING under IDS, in the same order.
	 */
	public BulkRetrieveQosMappingsRequestArguments(List<InventoryId> qosMappingIDs) {
		Validate.notNull(qosMappingIDs, "qosMappingIDs is null");
		Validate.notEmpty(qosMappingIDs, "qosMappingIDs is empty");
		List<InventoryFullId> ids = CollectionFactory.newArrayList();
		for (InventoryId id : qosMappingIDs) {
			ids.add(new InventoryFullId(MOType.QOS_MAPPING, id));
		}
		put(IDS, ids);
	}

	public List<InventoryFullId> getFullIds() {
		return (List<InventoryFullId>) get(IDS);
	}
	
	/**
	 * Maps each stored full id to its entity id in list order, so the result has one entry per id
	 * passed to the constructor.
	 */
	public List<String> getEntityIds() {
		List<String> ret = CollectionFactory.newArrayList();
		for (InventoryFullId id : getFullIds()) {
			ret.add(id.getEntityId());
		}
		return ret;
	}
}
