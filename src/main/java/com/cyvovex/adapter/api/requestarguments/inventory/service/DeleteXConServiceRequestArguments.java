/*
 * Carries what deleting an XCon service needs: the service type string, kept with plain put, and
 * the existing service objects, kept as nested adapter data. Both setters reject null via
 * Validate, so the two-argument constructor throws IllegalArgumentException if either value is
 * missing.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;

import org.apache.commons.lang.Validate;

/**
 * Arguments for deleting an XCon service: its service type and the existing service objects.
 */
public class DeleteXConServiceRequestArguments extends RequestArguments {

    private static final long serialVersionUID = 1L;

    protected static final String SERVICE_TYPE = "serviceType";

    public DeleteXConServiceRequestArguments() {
    }

    public DeleteXConServiceRequestArguments(String serviceType, ServiceInventoryContainerResponseData serviceObjs) {
        this();
        setServiceType(serviceType);
        setServiceObjs(serviceObjs);
    }

    /**
     * @return The serviceType of the existing XCon being removed
     */
    public String getServiceType() {
        return (String) get(SERVICE_TYPE);
    }

    public void setServiceType(String serviceType) {
        Validate.notNull(serviceType);
        put(SERVICE_TYPE, serviceType);
    }

    /**
     * Key under which setServiceObjs stores, and getServiceObjs reads, the container of existing
     * service objects.
     */
    protected final String OLD_XCON_SERVICE = "oldXConService";

    public ServiceInventoryContainerResponseData getServiceObjs() {
        return (ServiceInventoryContainerResponseData) getNestedAdapterData(OLD_XCON_SERVICE);
    }

    /**
     * A null container is rejected, so the object always carries the services to remove once this
     * setter has run.
     */
    public void setServiceObjs(ServiceInventoryContainerResponseData serviceObjs) {
        Validate.notNull(serviceObjs);
        putNestedAdapterData(OLD_XCON_SERVICE, serviceObjs);
    }
}
