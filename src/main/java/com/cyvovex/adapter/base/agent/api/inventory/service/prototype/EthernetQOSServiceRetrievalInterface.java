/*
 * Declares the queries an adapter provides for Ethernet quality-of-service data. Each method takes
 * no arguments and returns a list of response builders for one kind of QoS entity or its
 * capabilities. Every method reports failure with RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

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

public interface EthernetQOSServiceRetrievalInterface {

    public List<QosMappingBuilder> getAllQosMappings() throws RequestFailure;

    public List<QosMappingCapabilitiesBuilder> getAllQosMappingCapabilities() throws RequestFailure;

    /**
     * Returns the same builder type as getAllQosMappingCapabilities, so both lists can be handled
     * by the same code.
     */
    public List<QosMappingCapabilitiesBuilder> getFixQosMappingCapabilities() throws RequestFailure;

    public List<ControlProtocolProcessingBuilder> getAllControlProtocolProcessings() throws RequestFailure;
    
    public List<ControlProtocolProcessingCapabilitiesBuilder> getAllControlProtocolProcessingCapabilities() throws RequestFailure;

    public List<BandwidthProfileCapabilitiesBuilder> getAllBandwidthCapabilities() throws RequestFailure;

    /**
     * The wildcard lets one list hold MarkerCapabilitiesBuilder instances with different type
     * arguments. Callers can read elements only as MarkerCapabilitiesBuilder<?> and cannot add to
     * the list except null.
     */
    public List<MarkerCapabilitiesBuilder<?>> getAllMarkerCapabilities() throws RequestFailure;

    public List<QueueMappingSetCapabilitiesBuilder> getAllQueueMappingCapabilities() throws RequestFailure;

    public List<TrafficClassificationCapabilitiesBuilder> getAllTrafficClassificationCapabilities() throws RequestFailure;

    /**
     * Dependent queue mapping capabilities have their own builder type, separate from the
     * QueueMappingSetCapabilitiesBuilder list above.
     */
    public List<DependentQueueMappingSetCapabilitiesBuilder> getDependentQueueMappingCapabilities() throws RequestFailure;

    /**
     * The Independent methods return entity builders rather than capability builders, one list per
     * entity kind.
     */
    public List<IndependentTrafficClassificationBuilder> getIndependentTrafficClassifications() throws RequestFailure;

    public List<IndependentBandwidthProfileBuilder> getIndependentBandwidthProfiles() throws RequestFailure;

    public List<IndependentSimpleMarkerBuilder> getIndependentSimpleMarkers() throws RequestFailure;

    public List<IndependentMappingMarkerBuilder> getIndependentMappingMarkers() throws RequestFailure;

    public List<IndependentQueueMappingSetBuilder> getIndependentQueueMappingSets() throws RequestFailure;
}
