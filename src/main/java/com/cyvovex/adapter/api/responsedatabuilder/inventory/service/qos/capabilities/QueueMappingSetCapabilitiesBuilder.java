package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QueueMappingSetCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.TrafficDescriptorCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;
import java.util.Set;

/**
 * A builder application can use to easily create QueueMappingSet capabilities.
 */
public class QueueMappingSetCapabilitiesBuilder extends QosCapabilitiesBuilder {
	
	/**
	 * The constructor sets this once, and both getters return this instance.
	 */
	private QueueMappingSetCapabilitiesResponseData responseData;
	
	/**
	 * Constructs an instance of QueueMappingSetCapabilitiesBuilder.
	 * 
	 * @param name The administrator-defined name of the capability set.
	 * @param description The human readable description of the queue mapping set capabilities.
	 * @param supportsMatchAll Indicates that MatchAll semantic can be used by the owning capabilities.
	 * @param supportsMatchAny Indicates that MatchAny semantic can be used by the owning capabilities.
	 * @param tds List of TrafficDescriptor and constrains.
	 * @param queues Permitted queue type names.
	 * @param mustMapAllTraffic If true, must match all traffic.
	 * @param shareable True if can be used by multiple customers.
	 * @param independentLifecycle True if can be added after the QosMapping is created.
	 * @param fixedQosMappings List of fixed QosMapping supported.
	 * @param minInstancesPerOwningEntity Minimal QueueMappingSets supported.
	 * @param maxInstancesPerOwningEntity Maximal QueueMappingSets supported.
	 * @param canCreate True if QueueMappingSet can be created.
	 * @param canUpdate True if QueueMappingSet can be updated.
	 * @param canDelete True if QueueMappingSet can be deleted.
	 */
	public QueueMappingSetCapabilitiesBuilder(String name, 
			String description, 
			boolean supportsMatchAll, 
			boolean supportsMatchAny, 
			List<TrafficDescriptorCapabilitiesBuilder> tds, 
			Set<String> queues,
			boolean mustMapAllTraffic, 
			boolean shareable, 
			boolean independentLifecycle,
			List<String> fixedQosMappings,
			Integer minInstancesPerOwningEntity,
			Integer maxInstancesPerOwningEntity,
			boolean canCreate, 
			boolean canUpdate,
			boolean canDelete) {
		// A null tds gives an empty list. Order is kept, and each entry is the very object that
		// the descriptor builder's getCapabilitiesResponseData returns. A null entry in tds throws
		// NullPointerException.
		List<TrafficDescriptorCapabilitiesResponseData> tdRDs = CollectionFactory.newArrayList();
		if (tds != null) {
			for (TrafficDescriptorCapabilitiesBuilder td : tds) {
				tdRDs.add(td.getCapabilitiesResponseData());
			}
		}
		// queues and fixedQosMappings are handed over as given, null included. This builder does
		// not check that minInstancesPerOwningEntity is at most maxInstancesPerOwningEntity.
		this.responseData = new QueueMappingSetCapabilitiesResponseData(name, 
				description, 
				supportsMatchAll, 
				supportsMatchAny, 
				tdRDs, 
				queues, 
				mustMapAllTraffic, 
				shareable, 
				independentLifecycle, 
				fixedQosMappings, 
				minInstancesPerOwningEntity,
				maxInstancesPerOwningEntity,
				canCreate, 
				canUpdate,
				canDelete);
	}

	/**
	 * Returns the capabilities responseData as a list of ResponseData that can be attached to the DataTransportEquipmentSpecification.
	 */
	public List<ResponseData> getResponseData() {
		// Builds a new one-element list on every call, holding the same object that
		// getCapabilitiesResponseData returns.
		List<ResponseData> ret = CollectionFactory.newArrayList();
		ret.add(this.responseData);
		return ret;
	}
	
	/**
	 * Returns the capabilities responseData as a QueueMappingSetCapabilitiesResponseData directly.
	 */
	public QueueMappingSetCapabilitiesResponseData getCapabilitiesResponseData() {
		return this.responseData;
	}
}
