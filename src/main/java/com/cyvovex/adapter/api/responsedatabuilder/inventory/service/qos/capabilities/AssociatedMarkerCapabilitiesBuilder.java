package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.AssociatedMarkerCapabilitiesResponseData;

import java.util.Set;

/**
 * The Class AssociatedMarkerCapabilitiesBuilder.
 * 
 */
public class AssociatedMarkerCapabilitiesBuilder extends QosCapabilitiesBuilder
{
    /**
     * Set once by the constructor, so the getter hands out this same instance on every call.
     */
    private AssociatedMarkerCapabilitiesResponseData responseData;

    /**
     * Instantiates a new AssociatedMarkerCapabilitiesBuilder.
     * 
     * @param requiredCapabilities
     *            the set of required capabilities
     * @param optionalCapabilities
     *            the set of optional capabilities
     * @param minOptionalInstances
     *            the minOptionalInstances
     * @param maxOptionalInstances
     *            the maxOptionalInstances
     */
    public AssociatedMarkerCapabilitiesBuilder(Set<String> requiredCapabilities, Set<String> optionalCapabilities, int minOptionalInstances,
        int maxOptionalInstances)
    {

        // Both sets and both instance bounds are passed on exactly as given, including null sets.
        // This constructor does not check how minOptionalInstances compares with
        // maxOptionalInstances.
        responseData = new AssociatedMarkerCapabilitiesResponseData(requiredCapabilities, optionalCapabilities, minOptionalInstances, maxOptionalInstances);
    }

    /**
     * @return the Associated Marker Capabilities Response Data
     */
    public AssociatedMarkerCapabilitiesResponseData getAssociatedMarkerCapabilitiesResponseData()
    {
        return responseData;
    }

}
