/*
 * Builds an id reference for a simple marker with the MarkerSimple entity type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class SimpleMarkerIdBuilder extends MarkerIdBuilder {

    public SimpleMarkerIdBuilder(String entityId) {
        super(entityId, SimpleMarkerBuilder.SIMPLE_MARKER_ENTITY_TYPE);
    }
}
