/*
 * Builds an id reference for service endpoint control protocol processing, reusing the entity
 * builder's type constant so references match.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class ServiceEndpointControlProtocolProcessingIdBuilder extends ControlProtocolProcessingIdBuilder {

    public ServiceEndpointControlProtocolProcessingIdBuilder(String entityId) {
        super(entityId, ServiceEndpointControlProtocolProcessingBuilder.SERVICE_ENDPOINT_CPP_ENTITY_TYPE);
    }
}
