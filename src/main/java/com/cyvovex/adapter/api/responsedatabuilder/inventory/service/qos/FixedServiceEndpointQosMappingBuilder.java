/*
 * Fixed QoS mapping attached to a service endpoint, carrying only its identity, its direction and
 * its selection settings.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

public class FixedServiceEndpointQosMappingBuilder extends ServiceEndpointQosMappingBuilder
{
    public FixedServiceEndpointQosMappingBuilder(final String entityId,
        final ServiceEndpointIdBuilder serviceEndpointId, final String userLabel, final boolean ingress,
        final Integer selectionGroupIndex, final Integer selectionPriority, final String capabilitiesName)
    {
        // All twelve mapping-part arguments are null, and the three trailing flags are passed as
        // false, false and true.
        super(entityId, serviceEndpointId, userLabel, null, null, null, null, null, null, null, null, null, null, null,
            null, ingress, selectionGroupIndex, selectionPriority, false, false, true, capabilitiesName);
    }
}
