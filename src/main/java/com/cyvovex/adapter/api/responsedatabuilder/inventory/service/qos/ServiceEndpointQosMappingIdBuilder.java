/*
 * Builds an id reference for a service endpoint QoS mapping, with the same entity type literal its
 * builder uses.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class ServiceEndpointQosMappingIdBuilder extends QosMappingIdBuilder {

    public ServiceEndpointQosMappingIdBuilder(String entityId) {
        super(entityId, "QosMappingForServiceEndpoint");
    }
}
