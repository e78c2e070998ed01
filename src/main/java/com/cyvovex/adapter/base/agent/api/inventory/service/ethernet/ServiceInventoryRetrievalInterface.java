/*
 * Declares the queries a device-specific backend answers to report Ethernet services, QoS objects
 * and QoS capabilities, each as a list of builders that callers turn into response data. Every
 * query can fail with RequestFailure. ServiceInventoryRequestHandler treats a null list as an
 * empty result and lets a failure end the whole request.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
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
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface ServiceInventoryRetrievalInterface {

    /**
     * The handler passes each VLAN builder to a ServiceResponseDataExtractor to pull out its
     * cross-connects and termination points.
     */
    List<VLANServiceBuilder> getAllVLANs() throws RequestFailure;

    /**
     * The handler extracts cross-connects and termination points from these builders in the same
     * way and appends them after the VLAN results.
     */
    List<LAGServiceBuilder> getAllEthernetLinkAggregationGroups() throws RequestFailure;

    List<QosMappingBuilder> getAllQosMappings() throws RequestFailure;

    List<QosMappingCapabilitiesBuilder> getAllQosMappingCapabilities() throws RequestFailure;

    /**
     * Fixed QoS mapping capabilities use the same builder type as the regular ones, and the
     * handler appends them after the list from getAllQosMappingCapabilities.
     */
    List<QosMappingCapabilitiesBuilder> getFixQosMappingCapabilities() throws RequestFailure;

    List<ControlProtocolProcessingBuilder> getAllControlProtocolProcessings() throws RequestFailure;

    List<ControlProtocolProcessingCapabilitiesBuilder> getAllControlProtocolProcessingCapabilities() throws RequestFailure;

    List<BandwidthProfileCapabilitiesBuilder> getAllBandwidthCapabilities() throws RequestFailure;

    /**
     * The wildcard allows marker capability builders with different type arguments in one list.
     */
    List<MarkerCapabilitiesBuilder<?>> getAllMarkerCapabilities() throws RequestFailure;

    List<QueueMappingSetCapabilitiesBuilder> getAllQueueMappingCapabilities() throws RequestFailure;

    List<TrafficClassificationCapabilitiesBuilder> getAllTrafficClassificationCapabilities() throws RequestFailure;

    /**
     * The handler reports these in the same response list as getAllQueueMappingCapabilities,
     * placing them after those entries.
     */
    List<DependentQueueMappingSetCapabilitiesBuilder> getDependentQueueMappingCapabilities() throws RequestFailure;

    List<IndependentTrafficClassificationBuilder> getIndependentTrafficClassifications() throws RequestFailure;

    List<IndependentBandwidthProfileBuilder> getIndependentBandwidthProfiles() throws RequestFailure;

    List<IndependentSimpleMarkerBuilder> getIndependentSimpleMarkers() throws RequestFailure;

    List<IndependentMappingMarkerBuilder> getIndependentMappingMarkers() throws RequestFailure;

    /**
     * The handler turns each builder into one queue mapping set, and these are the only queue
     * mapping sets in its response.
     */
    List<IndependentQueueMappingSetBuilder> getIndependentQueueMappingSets() throws RequestFailure;
}
