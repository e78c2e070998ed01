/*
 * Builds the MarkerResponseData for a marker of entity type MarkerMapping and hands it to
 * MarkerBuilder, which holds it. The two constructors differ only in the parent id: the embedded
 * one takes a parent MO type and entity id, while the independent one always uses
 * InventoryMinimalId.MANAGED_ELEMENT_ID. Both put entityId in the InventoryId and again in the
 * argument after the parent id. Both also pass each fixed QoS mapping set through
 * convertFixedQosMappings, so a null set arrives as an empty one.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Map;
import java.util.Set;

public abstract class MappingMarkerBuilder extends MarkerBuilder {

	/**
	 * Entity type written into every InventoryId built here; MappingMarkerIdBuilder reuses it so
	 * that reference ids carry the same type.
	 */
	public static final String MAPPING_MARKER_ENTITY_TYPE = "MarkerMapping";

	// constructor for embedded Markers
	protected MappingMarkerBuilder(String entityId, MOType parentMOType, String parentEntityId, String userLabel, String matchedField, String modifiedField, Map<String, String> mappings, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedConformingQosMappings, Set<QosMappingBuilder> fixedNonConformingQosMappings, Set<QosMappingBuilder> fixedCommonQosMappings, String capabilitiesName) {
		super(new MarkerResponseData(new InventoryId(entityId, MAPPING_MARKER_ENTITY_TYPE), new InventoryMinimalId(parentMOType, parentEntityId), entityId, userLabel, matchedField, modifiedField, mappings, shareable, canModify, canDelete, convertFixedQosMappings(fixedConformingQosMappings), convertFixedQosMappings(fixedNonConformingQosMappings), convertFixedQosMappings(fixedCommonQosMappings), capabilitiesName));
	}

	// constructor for independent Markers
	protected MappingMarkerBuilder(String entityId, String userLabel, String matchedField, String modifiedField, Map<String, String> mappings, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedConformingQosMappings, Set<QosMappingBuilder> fixedNonConformingQosMappings, Set<QosMappingBuilder> fixedCommonQosMappings, String capabilitiesName) {
		super(new MarkerResponseData(new InventoryId(entityId, MAPPING_MARKER_ENTITY_TYPE), InventoryMinimalId.MANAGED_ELEMENT_ID, entityId, userLabel, matchedField, modifiedField, mappings, shareable, canModify, canDelete, convertFixedQosMappings(fixedConformingQosMappings), convertFixedQosMappings(fixedNonConformingQosMappings), convertFixedQosMappings(fixedCommonQosMappings), capabilitiesName));
	}

}
