/*
 * Keeps the service endpoints of one network element, each under an interface parent, and builds
 * them from raw attribute maps while leaving every query to the device to subclasses.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class ServiceEndpointResources extends ResourceContainer<ServiceEndpointResource, InterfaceResource> {

    public ServiceEndpointResources(BaseCommand baseCommand, NetworkElementResource neResource) {
        super(baseCommand, neResource);
    }

    /**
     * Copies the raw map into a new endpoint and marks it valid before storing it, so a following
     * getResource or getAllResources returns it without querying the device.
     */
    @Override
    public ServiceEndpointResource addResource(ResourceId id, Map<String, String> rawData, InterfaceResource parent) {
        ServiceEndpointResource serviceEndpointResource = new ServiceEndpointResource(id, parent);
        serviceEndpointResource.addRawAttrs(rawData);
        serviceEndpointResource.setValid();
        addResource(id, serviceEndpointResource, parent);
        return serviceEndpointResource;
    }

    public abstract String getServiceAdminStateFromNE(BaseCommand baseCommand, ResourceId id) throws RequestFailure;
}
