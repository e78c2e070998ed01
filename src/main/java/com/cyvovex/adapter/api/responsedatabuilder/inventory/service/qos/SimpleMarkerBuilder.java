/*
 * Builds marker response data of entity type "MarkerSimple", a marker described by one field and
 * value pair. Subclasses pick a constructor: one places the marker under a given parent managed
 * object, the other under the managed element id. Both convert the three sets of fixed QoS mapping
 * builders with the inherited convertFixedQosMappings and pass the finished MarkerResponseData to
 * MarkerBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Set;

public abstract class SimpleMarkerBuilder extends MarkerBuilder {

    /**
     * SimpleMarkerIdBuilder also uses this constant, so an entity and its id reference share one
     * type string.
     */
    public static final String SIMPLE_MARKER_ENTITY_TYPE = "MarkerSimple";

    /**
     * Use this when the marker belongs to a specific parent object, identified by parentMOType and
     * parentEntityId.
     */
    protected SimpleMarkerBuilder(String entityId,
                                  MOType parentMOType,
                                  String parentEntityId,
                                  String instanceId,
                                  String userLabel,
                                  String field,
                                  String value,
                                  boolean shareable,
                                  boolean canModify,
                                  boolean canDelete,
                                  Set<QosMappingBuilder> fixedConformingQosMappings,
                                  Set<QosMappingBuilder> fixedNonConformingQosMappings,
                                  Set<QosMappingBuilder> fixedCommonQosMappings,
                                  String capabilitiesName) {
        // The response data is built inline as the super argument, because the superclass
        // constructor call must come first and MarkerBuilder receives the data ready-made.
        super(new MarkerResponseData(new InventoryId(entityId, SIMPLE_MARKER_ENTITY_TYPE),
                                             new InventoryMinimalId(parentMOType, parentEntityId), instanceId, userLabel,
                                             field, value, shareable, canModify, canDelete,
                                             convertFixedQosMappings(fixedConformingQosMappings),
                                             convertFixedQosMappings(fixedNonConformingQosMappings),
                                             convertFixedQosMappings(fixedCommonQosMappings), capabilitiesName));
    }

    /**
     * Use this for markers with no specific parent; the parent is the shared
     * InventoryMinimalId.MANAGED_ELEMENT_ID.
     */
    protected SimpleMarkerBuilder(String entityId,
                                  String instanceId,
                                  String userLabel,
                                  String field,
                                  String value,
                                  boolean shareable,
                                  boolean canModify,
                                  boolean canDelete,
                                  Set<QosMappingBuilder> fixedConformingQosMappings,
                                  Set<QosMappingBuilder> fixedNonConformingQosMappings,
                                  Set<QosMappingBuilder> fixedCommonQosMappings,
                                  String capabilitiesName) {
        // Apart from the parent id, the arguments and conversions are identical to the parented
        // constructor.
        super(new MarkerResponseData(new InventoryId(entityId, SIMPLE_MARKER_ENTITY_TYPE),
                                             InventoryMinimalId.MANAGED_ELEMENT_ID, instanceId, userLabel, field, value,
                                             shareable, canModify, canDelete,
                                             convertFixedQosMappings(fixedConformingQosMappings),
                                             convertFixedQosMappings(fixedNonConformingQosMappings),
                                             convertFixedQosMappings(fixedCommonQosMappings), capabilitiesName));
    }
}
