package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;

/**
 * Allows for building capabilities that apply to a Dependent TrafficClassification.
 *
 */
public class DependentTrafficClassificationCapabilitiesBuilder extends TrafficClassificationCapabilitiesBuilder
{

    /**
     * Instantiates a new DependentTrafficClassificationCapabilitiesBuilder.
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
     * @param mustMapAllTraffic
     *            the mustMapAllTraffic
     * @param canCreate
     *            can create
     * @param canUpdate
     *            can update
     * @param canDelete
     *            can delete
     */
    public DependentTrafficClassificationCapabilitiesBuilder(String name, String description, boolean supportsMatchAll, boolean supportsMatchAny,
        List<TrafficDescriptorCapabilitiesBuilder> trafficDescriptors, boolean mustMapAllTraffic, boolean canCreate, boolean canUpdate,
        boolean canDelete)
    {
        // The caller's classification arguments are forwarded in order. The fixed false, false,
        // null, null, null values fill the superclass parameters between mustMapAllTraffic and
        // canCreate, which a dependent classification does not expose.
        super(name, description, supportsMatchAll, supportsMatchAny, trafficDescriptors, mustMapAllTraffic, false, false, null, null, null, canCreate,
            canUpdate, canDelete);
    }

}
