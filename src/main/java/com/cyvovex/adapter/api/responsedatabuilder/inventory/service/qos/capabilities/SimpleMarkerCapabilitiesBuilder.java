package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.SimpleMarkerCapabilitiesResponseData;

import java.util.List;
import java.util.Set;

/**
 * A builder application can use to easily create SimpleMarker capabilities.
 */
public class SimpleMarkerCapabilitiesBuilder extends MarkerCapabilitiesBuilder<SimpleMarkerCapabilitiesResponseData> {
	
	/**
	 * Constructs an instance of SimpleMarkerCapabilitiesBuilder.
	 * 
	 * @param name The administrator-defined name of the capability set.
	 * @param description The human readable description of the simple marker capabilities.
	 * @param field The field of the IP header supported by this marker.
	 * @param permittedValues Permitted marker values.
	 * @param shareable True if can be used by multiple customers.
	 * @param independentLifecycle True if can be added after the QosMappingApplication is created.
	 * @param fixedQosMappings List of fixed QosMappings supported.
	 * @param minInstancesPerOwningEntity Minimal SimpleMarkers supported.
	 * @param maxInstancesPerOwningEntity Maximal SimpleMarkers supported.
	 * @param canCreate If true, can create new capabilities responseData.
	 * @param canUpdate If true, can update existing capabilities responseData.
	 * @param canDelete If true, can delete existing capabilities responseData.
	 */
	public SimpleMarkerCapabilitiesBuilder(String name, 
			String description, 
			String field,
			Set<String> permittedValues,
			boolean shareable, 
			boolean independentLifecycle,
			List<FixedQosMappingCapabilitiesForMarkerBuilder> fixedQosMappings,
			Integer minInstancesPerOwningEntity,
			Integer maxInstancesPerOwningEntity,
			boolean canCreate, 
			boolean canUpdate,
			boolean canDelete) {
		// The response data is built inside the super call because Java allows no statement before
		// it, so toResponseData must be a static method that turns the fixed QosMapping builders
		// into their response data first. The min and max instance counts are boxed Integers and
		// go through unchanged, so a null reaches the response data as null.
		super(new SimpleMarkerCapabilitiesResponseData(name, 
				description, 
				field, 
				permittedValues, 
				shareable, 
				independentLifecycle, 
				toResponseData(fixedQosMappings), 
				minInstancesPerOwningEntity,
				maxInstancesPerOwningEntity,
				canCreate, 
				canUpdate,
				canDelete));
	}
}
