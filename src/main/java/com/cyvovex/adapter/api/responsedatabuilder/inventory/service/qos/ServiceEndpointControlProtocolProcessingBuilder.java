/*
 * Builds control protocol processing response data attached to a service endpoint. It tags the
 * data with SERVICE_ENDPOINT_CPP_ENTITY_TYPE and takes the parent id from the endpoint builder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

public class ServiceEndpointControlProtocolProcessingBuilder extends ControlProtocolProcessingBuilder {

    /**
     * ServiceEndpointControlProtocolProcessingIdBuilder also uses this constant, so built entities
     * and their id references carry the same entity type string.
     */
    public static final String SERVICE_ENDPOINT_CPP_ENTITY_TYPE = "ControlProtocolProcessingForServiceEndpoint";

    public ServiceEndpointControlProtocolProcessingBuilder(String entityId,
                                                           ServiceEndpointIdBuilder serviceEndpointId,
                                                           String userLabel,
                                                           String protocol,
                                                           ControlProtocolProcessingType action,
                                                           boolean canModify,
                                                           boolean canDelete,
                                                           String capabilitiesName) {
        // The endpoint's minimal id becomes the parent, and entityId doubles as the instance id; a
        // null serviceEndpointId fails here with NullPointerException.
        super(entityId, SERVICE_ENDPOINT_CPP_ENTITY_TYPE, serviceEndpointId.toInventoryMinimalId(), entityId, userLabel,
                              protocol, action, canModify, canDelete, capabilitiesName);
    }
}
