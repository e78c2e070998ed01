package com.cyvovex.adapter.base.agent.api.inventory.service;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentBandwidthProfileBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentMappingMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentSimpleMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentTrafficClassificationBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.BandwidthProfileCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.ControlProtocolProcessingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.DependentQueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.MarkerCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QosMappingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.TrafficClassificationCapabilitiesBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Retrieval-only view of an adapter's Ethernet QoS data; it has no create, edit or delete methods.
 * Each method returns a list of builders, and any failure to read the data is reported as
 * RequestFailure. The methods come in two kinds. One kind returns instances: QoS mappings, control
 * protocol processings, and the independent traffic classifications, bandwidth profiles, simple
 * markers, mapping markers and queue mapping sets. The other kind returns capabilities: QoS
 * mapping, control protocol processing, bandwidth profile, marker, queue mapping set, dependent
 * queue mapping set and traffic classification. QoS mapping capabilities have two methods: one
 * covers every mapping and the other only those in the "fix" mapping mode. Keep the two apart when
 * implementing them. Marker capabilities use a wildcard builder type, so one list can hold more
 * than one kind of marker capability. Simple marker capabilities are left out of that list.
 */
public interface EthernetQOSServiceRetrievalInterface {

	/**
	 * Retrieves all the Ethernet QOS Mapping instances in EMS with the mapping mode "fix"
	 * 
	 * @return A list of Ethernet QOS Mapping instances in EMS with the mapping mode "fix"
	 * @throws RequestFailure
	 */
	public List<QosMappingBuilder> getAllQosMappings()throws RequestFailure;
	
	/**
	 * Retrieves the mapping capabilities of all the Ethernet QOS Mapping instances in EMS
	 * 
	 * @return A list of mapping capabilities of all the Ethernet QOS Mapping instances in EMS
	 * @throws RequestFailure
	 */
	public List<QosMappingCapabilitiesBuilder> getAllQosMappingCapabilities()throws RequestFailure;

	/**
	 * Retrieves mapping capabilities of the Ethernet QOS Mapping instances with the mapping mode "fix".
	 * @return A list of mapping capabilities of the Ethernet QOS Mapping instances with the mapping mode "fix"
	 * @throws RequestFailure
	 */
	public List<QosMappingCapabilitiesBuilder> getFixQosMappingCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves all ControlProtocolProcessing instances in EMS with the mapping mode "fix"
	 * @return A list of ControlProtocolProcessing instances in EMS with the mapping mode "fix"
	 * @throws RequestFailure
	 */
	public List<ControlProtocolProcessingBuilder> getAllControlProtocolProcessings()throws RequestFailure;
	
	/**
	 * Retrieves the control protocol processing capabilities of all ControlProtocolProcessing instances in EMS
	 * @return A list of control protocol processing capabilities of all ControlProtocolProcessing instances in EMS
	 * @throws RequestFailure
	 */
	public List<ControlProtocolProcessingCapabilitiesBuilder> getAllControlProtocolProcessingCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves all the BandwidthProfile capabilities of all the Ethernet QOS instances in EMS
	 * @return A list of all the BandwidthProfile capabilities of all the Ethernet QOS instances in EMS
	 * @throws RequestFailure
	 */
	public List<BandwidthProfileCapabilitiesBuilder> getAllBandwidthCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves the marker capabilities of all Ethernet QOS instances in EMS (Simple capabilities are not included.)
	 * 
	 * @return A list of Ethernet QOS marker capabilities of all Ethernet QOS instances in EMS (Simple capabilities are not included.)
	 * @throws RequestFailure
	 */
	public List<MarkerCapabilitiesBuilder<?>> getAllMarkerCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS (IndependentQueueMappingSet) capabilities supported by NE
	 * 
	 * @return A list of the QOS (IndependentQueueMappingSet) capabilities supported by NE
	 * @throws RequestFailure
	 */
	public List<QueueMappingSetCapabilitiesBuilder> getAllQueueMappingCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS (IndependentTrafficClassification) capabilities supported by NE
	 * @return A list of QOS (IndependentTrafficClassification) capabilities supported by NE
	 * @throws RequestFailure
	 */
	public List< TrafficClassificationCapabilitiesBuilder> getAllTrafficClassificationCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves the DependentQueueMappingSetCapabilities supported by NE
	 * @return A list of DependentQueueMappingSetCapabilities supported by NE
	 * @throws RequestFailure
	 */
	public List<DependentQueueMappingSetCapabilitiesBuilder> getDependentQueueMappingCapabilities()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS(IndependentTrafficClassification) instances in EMS
	 * 
	 * @return A list of QOS(IndependentTrafficClassification) instances in EMS
	 * @throws RequestFailure
	 */
	public List<IndependentTrafficClassificationBuilder> getIndependentTrafficClassifications()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS(IndependentBandwidthProfile) instances in EMS
	 * @return A list of QOS(IndependentBandwidthProfile) instances in EMS
	 * @throws RequestFailure
	 */
	public List<IndependentBandwidthProfileBuilder> getIndependentBandwidthProfiles()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS(IndependentSimpleMarker) instances in EMS
	 * 
	 * @return A list of QOS(IndependentSimpleMarker) instances in EMS
	 * @throws RequestFailure
	 */
	public List<IndependentSimpleMarkerBuilder> getIndependentSimpleMarkers()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS(IndependentMappingMarker) instances in EMS
	 * 
	 * @return A list of QOS(IndependentMappingMarker) instances in EMS
	 * @throws RequestFailure
	 */
	public List<IndependentMappingMarkerBuilder> getIndependentMappingMarkers()throws RequestFailure;
	
	/**
	 * Retrieves all the QOS(IndependentQueueMappingSet) instances in EMS
	 * 
	 * @return A list of QOS(IndependentQueueMappingSet) instances in EMS
	 * @throws RequestFailure
	 */
	public List<IndependentQueueMappingSetBuilder> getIndependentQueueMappingSets()throws RequestFailure;
}
