package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QosMappingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.MarkerRole;

import java.util.List;
import java.util.Set;

/**
 * A builder application can use to easily create QoS mapping capabilities.
 */
public class QosMappingCapabilitiesBuilder extends QosCapabilitiesBuilder {
	
	private QosMappingCapabilitiesResponseData responseData;
	
	/*
	 * Owner object type.
	 */
	protected enum Owner {
		BANDWIDTHPROFILE,
		TRAFFICCLASSIFICATION,
		QUEUEMAPPINGSET,
		CONFORMINGMARKER,
		NONCONFORMINGMARKER,
		COMMONMARKER
	}
	
	/*
	 * Helper for the capabilities builders.
	 */
	protected QosMappingCapabilitiesBuilder(String name, String description, Set<String> applicableNetworkLayers, boolean ingress, Set<FacilityIdBuilder> facilityIDs, Set<ServiceEndpointIdBuilder> serviceEndpointIDs, Integer selectionGroupIndex, Integer selectionPriority, String owningCapabilitiesName, Owner ownerType) {
		Set<InventoryMinimalId> ctps = CollectionFactory.newHashSet();
		if (serviceEndpointIDs != null) {
			for (ServiceEndpointIdBuilder id : serviceEndpointIDs) {
				ctps.add(id.toInventoryMinimalId());
			}
		}
		Set<InventoryMinimalId> ttps = CollectionFactory.newHashSet();
		if (facilityIDs != null) {
			for (FacilityIdBuilder id : facilityIDs) {
				ttps.add(id.toInventoryMinimalId());
			}
		}
		AssociatedCapabilitiesBuilder owner = new AssociatedCapabilitiesBuilder(owningCapabilitiesName, true);
		AssociatedMarkerCapabilitiesBuilder markerOwner = new AssociatedMarkerCapabilitiesBuilder(CollectionFactory.newHashSet(owningCapabilitiesName), null, 1, 1);
		this.responseData = new QosMappingCapabilitiesResponseData(name, description, applicableNetworkLayers, 
				Owner.BANDWIDTHPROFILE.equals(ownerType) ? owner.getAssociatedCapabilitiesResponseData() : null, 
				Owner.TRAFFICCLASSIFICATION.equals(ownerType) ? owner.getAssociatedCapabilitiesResponseData() : null, 
				Owner.QUEUEMAPPINGSET.equals(ownerType) ? owner.getAssociatedCapabilitiesResponseData() : null, 
				Owner.CONFORMINGMARKER.equals(ownerType) ? markerOwner.getAssociatedMarkerCapabilitiesResponseData() : null, 
				Owner.NONCONFORMINGMARKER.equals(ownerType) ? markerOwner.getAssociatedMarkerCapabilitiesResponseData() : null, 
				Owner.COMMONMARKER.equals(ownerType) ? markerOwner.getAssociatedMarkerCapabilitiesResponseData() : null, 
				ingress, 
				true, 
				false, 
				false, 
				false,
				false,
				ctps, 
				ttps, 
				selectionGroupIndex, 
				selectionPriority,
				Integer.valueOf(1), 
				Integer.valueOf(1), 
				false,
				false,
				false);
	}
	
	/*
	 * Helper for the capabilities builders.
	 */
	protected QosMappingCapabilitiesBuilder(String name, String description, Set<String> applicableNetworkLayers, boolean ingress, Set<FacilityIdBuilder> facilityIDs, Set<ServiceEndpointIdBuilder> serviceEndpointIDs, Integer selectionGroupIndex, Integer selectionPriority, String owningCapabilitiesName, boolean required, MarkerRole role) {
		Set<InventoryMinimalId> ctps = CollectionFactory.newHashSet();
		if (serviceEndpointIDs != null) {
			for (ServiceEndpointIdBuilder id : serviceEndpointIDs) {
				ctps.add(id.toInventoryMinimalId());
			}
		}
		Set<InventoryMinimalId> ttps = CollectionFactory.newHashSet();
		if (facilityIDs != null) {
			for (FacilityIdBuilder id : facilityIDs) {
				ttps.add(id.toInventoryMinimalId());
			}
		}
		AssociatedMarkerCapabilitiesBuilder owner = new AssociatedMarkerCapabilitiesBuilder(CollectionFactory.newHashSet(owningCapabilitiesName), null, 1, 1);
		this.responseData = new QosMappingCapabilitiesResponseData(name, description, applicableNetworkLayers, 
				null, 
				null, 
				null, 
				MarkerRole.CONFORMING.equals(role) ? owner.getAssociatedMarkerCapabilitiesResponseData() : null, 
				MarkerRole.NONCONFORMING.equals(role) ? owner.getAssociatedMarkerCapabilitiesResponseData() : null, 
				MarkerRole.COMMON.equals(role) ? owner.getAssociatedMarkerCapabilitiesResponseData() : null, 
				ingress, 
				true, 
				false, 
				false, 
				false,
				false,
				ctps, 
				ttps, 
				selectionGroupIndex, 
				selectionPriority,
				Integer.valueOf(1), 
				Integer.valueOf(1), 
				false,
				false,
				false);
	}

	/**
	 * Constructs an instance of QosMappingCapabilitiesBuilder.
	 * 
	 * @param name The administrator-defined name of the capability set.
	 * @param description The human readable description of the qos mapping capabilities.
	 * @param applicableNetworkLayers The network layers at which the qos mapping is applicable.
	 * @param ingress True if supported ingress service endpoint direction , false if supported egress service endpoint direction.
	 * @param facilityIDs The IDs of the facilities this capability applies to.
	 * @param serviceEndpointIDs The IDs of the service endpoints this capability applies to.
	 */
	public QosMappingCapabilitiesBuilder(String name, 
			String description, 
			Set<String> applicableNetworkLayers, 
			boolean ingress,
			boolean applicableToFacilities, 
			boolean applicableToServiceEndpoints, 
			boolean applicableToPushOnIngressEndpoints, 
			boolean applicableToPushOnEgressEndpoints,
			Set<FacilityIdBuilder> facilityIDs,
			Set<ServiceEndpointIdBuilder> serviceEndpointIDs) {
		Set<InventoryMinimalId> ctps = CollectionFactory.newHashSet();
		if (serviceEndpointIDs != null) {
			for (ServiceEndpointIdBuilder id : serviceEndpointIDs) {
				ctps.add(id.toInventoryMinimalId());
			}
		}
		Set<InventoryMinimalId> ttps = CollectionFactory.newHashSet();
		if (facilityIDs != null) {
			for (FacilityIdBuilder id : facilityIDs) {
				ttps.add(id.toInventoryMinimalId());
			}
		}
		this.responseData = new QosMappingCapabilitiesResponseData(name, description, applicableNetworkLayers, ingress, applicableToFacilities, applicableToServiceEndpoints, applicableToPushOnIngressEndpoints, applicableToPushOnEgressEndpoints, ctps, ttps);
	}
	
	/**
	 * Constructs an instance of QosMappingCapabilitiesBuilder.
	 * 
	 * @param name The administrator-defined name of the capability set.
	 * @param description The human readable description of the qos mapping capabilities.
	 * @param applicableNetworkLayers The network layers at which the qos mapping is applicable.
	 * @param bandwidthProfileCapabilities Associated bandwidth profile capabilities.
	 * @param trafficClassificationCapabilities Associated traffic classification capabilities.
	 * @param queueMappingSetCapabilities Associated QueueMappingSet capabilities.
	 * @param conformingMarkerCapabilities Associated conforming marker capabilities.
	 * @param nonConformingMarkerCapabilities Associated non-conforming marker capabilities.
	 * @param commonMarkerCapabilities Associated common marker capabilities.
	 * @param ingress True if supported ingress service endpoint direction , false if supported egress service endpoint direction.
	 * @param applicableToFacilities If true can be applicable to facilities.
	 * @param applicableToServiceEndpoints If true can be applicable to service endpoints.
	 * @param applicableToPushOnIngressEndpoints If true can be applicable to push on ingress endpoints.
	 * @param applicableToPushOnEgressEndpoints If true can be applicable to push on egress endpoints.
	 * @param facilityIDs The IDs of the facilities this capability applies to.
	 * @param serviceEndpointIDs The IDs of the service endpoints this capability applies to.
	 * @param selectionGroupIndex For selection mutual exclusive.
	 * @param selectionPriority For selection priority.
	 * @param minInstancesPerOwningEntity Minimal QosMappings supported.
	 * @param maxInstancesPerOwningEntity Maximal QosMappings supported.
	 * @param canCreate If true, can create new capabilities responseData.
	 * @param canUpdate If true, can update existing capabilities responseData.
	 * @param canDelete If true, can delete existing capabilities responseData.
	 */
	public QosMappingCapabilitiesBuilder(String name, 
			String description, Set<String> applicableNetworkLayers, 
			AssociatedCapabilitiesBuilder bandwidthProfileCapabilities, 
			AssociatedCapabilitiesBuilder trafficClassificationCapabilities, 
			AssociatedCapabilitiesBuilder queueMappingSetCapabilities, 
			AssociatedMarkerCapabilitiesBuilder conformingMarkerCapabilities, 
			AssociatedMarkerCapabilitiesBuilder nonConformingMarkerCapabilities, 
			AssociatedMarkerCapabilitiesBuilder commonMarkerCapabilities, 
			boolean ingress,
			boolean applicableToFacilities, 
			boolean applicableToServiceEndpoints, 
			boolean applicableToPushOnIngressEndpoints, 
			boolean applicableToPushOnEgressEndpoints,
			Set<FacilityIdBuilder> facilityIDs,
			Set<ServiceEndpointIdBuilder> serviceEndpointIDs,
			Integer selectionGroupIndex, 
			Integer selectionPriority,
			Integer minInstancesPerOwningEntity,
			Integer maxInstancesPerOwningEntity,
			boolean canCreate, 
			boolean canUpdate,
			boolean canDelete) {
		Set<InventoryMinimalId> ctps = CollectionFactory.newHashSet();
		if (serviceEndpointIDs != null) {
			for (ServiceEndpointIdBuilder id : serviceEndpointIDs) {
				ctps.add(id.toInventoryMinimalId());
			}
		}
		Set<InventoryMinimalId> ttps = CollectionFactory.newHashSet();
		if (facilityIDs != null) {
			for (FacilityIdBuilder id : facilityIDs) {
				ttps.add(id.toInventoryMinimalId());
			}
		}
		this.responseData = new QosMappingCapabilitiesResponseData(name, description, applicableNetworkLayers, 
				(bandwidthProfileCapabilities == null ? null : bandwidthProfileCapabilities.getAssociatedCapabilitiesResponseData()), 
				(trafficClassificationCapabilities == null ? null : trafficClassificationCapabilities.getAssociatedCapabilitiesResponseData()), 
				(queueMappingSetCapabilities == null ? null : queueMappingSetCapabilities.getAssociatedCapabilitiesResponseData()), 
				(conformingMarkerCapabilities == null ? null : conformingMarkerCapabilities.getAssociatedMarkerCapabilitiesResponseData()), 
				(nonConformingMarkerCapabilities == null ? null : nonConformingMarkerCapabilities.getAssociatedMarkerCapabilitiesResponseData()), 
				(commonMarkerCapabilities == null ? null : commonMarkerCapabilities.getAssociatedMarkerCapabilitiesResponseData()), 
				ingress, 
				false, 
				applicableToFacilities, 
				applicableToServiceEndpoints, 
				applicableToPushOnIngressEndpoints, 
				applicableToPushOnEgressEndpoints,
				ctps, 
				ttps, 
				selectionGroupIndex, 
				selectionPriority, 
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
		List<ResponseData> ret = CollectionFactory.newArrayList();
		ret.add(this.responseData);
		return ret;
	}
	
	/**
	 * Returns the capabilities responseData as a QosMappingCapabilitiesResponseData directly.
	 */
	public QosMappingCapabilitiesResponseData getCapabilitiesResponseData() {
		return this.responseData;
	}
}
