/*
 * Request to create a marker under a parent entity, in either of the two shapes the marker base
 * supports: a simple field and value, or mappings from a matched field to a modified field.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class CreateMarkerRequestArguments extends MarkerRequestArguments {

	private static final long serialVersionUID = 1L;

	public CreateMarkerRequestArguments() {
	}

	/**
	 * Chooses the base initializer from isSimpleMarker and copies only the getters that shape
	 * needs; shareable is passed as true either way. The marker fields are stored before parentId
	 * is validated, and a null newMarker throws on its first call.
	 */
	public CreateMarkerRequestArguments(InventoryFullId parentId, NewMarkerRequestArguments newMarker) {
		if(newMarker.isSimpleMarker()) {
			initSimpleMarker(newMarker.getUserLabel(), newMarker.getSimpleMarkerField(), newMarker.getSimpleMarkerValue(), true, newMarker.getCapabilitiesName());
		} else {
			initMappingMarker(newMarker.getUserLabel(), newMarker.getMappingMarkerMatchedField(), newMarker.getMappingMarkerModifiedField(), newMarker.getMappingMarkerMappings(), true, newMarker.getCapabilitiesName());
		}
		Validate.notNull(parentId, "parentId is null");
		put(PARENT, parentId);
	}

	public CreateMarkerRequestArguments(InventoryFullId parentId, String userLabel, String matchedField, String modifiedField, Map<String, String> mappings, String capabilitiesName) {
		super(userLabel, matchedField, modifiedField, mappings, true, capabilitiesName);
		Validate.notNull(parentId, "parentId is null");
		put(PARENT, parentId);
	}

	/**
	 * Simple-marker form; unlike the other two constructors, its parentId check carries no
	 * message.
	 */
	public CreateMarkerRequestArguments(InventoryFullId parentId, String userLabel, String field, String value, String capabilitiesName) {
		super(userLabel, field, value, true, capabilitiesName);
		Validate.notNull(parentId);
		put(PARENT, parentId);
	}

	public InventoryFullId getParentId() {
		return (InventoryFullId) get(PARENT);
	}
}
