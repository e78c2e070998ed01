package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;
import java.util.Set;

/**
 * Allows for building capabilities that apply to a Dependent QueueMappingSet.
 *
 */
public class DependentQueueMappingSetCapabilitiesBuilder extends QueueMappingSetCapabilitiesBuilder
{

    /**
     * Creates a Dependent QueueMappingSet capability
     *
     * @param name
     *            the name
     * @param description
     *            the description
     * @param supportsMatchAll
     *            the supportsMatchAll
     * @param supportsMatchAny
     *            the supportsMatchAny
     * @param trafficDescriptors
     *            the trafficDescriptors
     * @param queues
     *            the queues
     * @param mustMapAllTraffic
     *            the mustMapAllTraffic
     * @param canCreate
     *            can create
     * @param canUpdate
     *            can update
     * @param canDelete
     *            can delete
     */
    public DependentQueueMappingSetCapabilitiesBuilder(String name, String description, boolean supportsMatchAll, boolean supportsMatchAny,
        List<TrafficDescriptorCapabilitiesBuilder> trafficDescriptors, Set<String> queues, boolean mustMapAllTraffic, boolean canCreate,
        boolean canUpdate, boolean canDelete)
    {
        // The caller's queue mapping arguments are forwarded in order. The fixed false, false,
        // null, null, null values fill the superclass parameters between mustMapAllTraffic and
        // canCreate, which a dependent queue mapping set does not expose.
        super(name, description, supportsMatchAll, supportsMatchAny, trafficDescriptors, queues, mustMapAllTraffic, false, false, null, null, null,
            canCreate, canUpdate, canDelete);
    }

}
