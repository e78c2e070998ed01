/*
 * Abstract base for service endpoint id builders; its constructor passes MOType.CTP with the given
 * entity id and type to ResponseIdBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.ResponseIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class ServiceEndpointIdBuilder extends ResponseIdBuilder {

    protected ServiceEndpointIdBuilder(String entityId, String entityType) {
        super(MOType.CTP, entityId, entityType);
    }

}
