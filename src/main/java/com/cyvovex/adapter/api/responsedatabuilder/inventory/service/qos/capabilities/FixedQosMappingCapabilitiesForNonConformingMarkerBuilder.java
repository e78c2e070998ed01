/*
 * Sets the owner of a fixed QoS mapping capability to NONCONFORMINGMARKER. Every caller value goes
 * unchanged to QosMappingCapabilitiesBuilder, and the class adds no fields or methods of its own.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

import java.util.Set;

/**
 * Builder for [FixedQosMapping] capabilities with an owner of {@link QosMappingCapabilitiesBuilder.Owner#NONCONFORMINGMARKER}.
 */
public class FixedQosMappingCapabilitiesForNonConformingMarkerBuilder extends QosMappingCapabilitiesBuilder {
	public FixedQosMappingCapabilitiesForNonConformingMarkerBuilder(String name, String description,
			Set<String> applicableNetworkLayers, boolean ingress, Set<FacilityIdBuilder> facilityIDs,
			Set<ServiceEndpointIdBuilder> serviceEndpointIDs, Integer selectionGroupIndex, Integer selectionPriority,
			String markerCapabilitiesName) {
		// The nine caller arguments reach the parent in their declared order. The owner is
		// appended last as a constant, so this class gives callers no way to pick a different
		// owner.
		super(name, description, applicableNetworkLayers, ingress, facilityIDs, serviceEndpointIDs,
				selectionGroupIndex, selectionPriority, markerCapabilitiesName, Owner.NONCONFORMINGMARKER);
	}
	
}
