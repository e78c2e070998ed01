package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

import java.util.Set;

/**
 * Allows for building capabilities which are fixed against a Bandwidth Profile.
 * 
 * 
 */
public class FixedQosMappingCapabilitiesForBandwidthProfileBuilder extends QosMappingCapabilitiesBuilder
{
    /**
     * Creates a Fixed QosMapping capability against the Bandwidth Profile owner type.
     * 
     * @param name
     *            the name
     * @param description
     *            the description
     * @param applicableNetworkLayers
     *            the applicable network layers
     * @param ingress
     *            the ingress
     * @param facilityIDs
     *            the facility ids
     * @param serviceEndpointIDs
     *            the service endpoint ids
     * @param selectionGroupIndex
     *            the selection group index
     * @param selectionPriority
     *            the selection priority
     * @param bandwidthProfileCapabilitiesName
     *            the bandwidth profile capability name mapped to this mapping
     */
    public FixedQosMappingCapabilitiesForBandwidthProfileBuilder(String name, String description, Set<String> applicableNetworkLayers, boolean ingress,
        Set<FacilityIdBuilder> facilityIDs, Set<ServiceEndpointIdBuilder> serviceEndpointIDs, Integer selectionGroupIndex, Integer selectionPriority,
        String bandwidthProfileCapabilitiesName)
    {
        // The owner is always BANDWIDTHPROFILE for this builder, and the caller's
        // bandwidthProfileCapabilitiesName goes into the parameter just before it. All other
        // arguments, including null sets, are forwarded unchanged in the order received.
        super(name, description, applicableNetworkLayers, ingress, facilityIDs, serviceEndpointIDs, selectionGroupIndex, selectionPriority,
            bandwidthProfileCapabilitiesName, QosMappingCapabilitiesBuilder.Owner.BANDWIDTHPROFILE);
    }
}
