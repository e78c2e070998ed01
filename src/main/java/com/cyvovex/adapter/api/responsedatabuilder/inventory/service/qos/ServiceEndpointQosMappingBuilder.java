/*
 * Builds QoS mapping response data attached to a service endpoint, labelled with the entity type
 * "QosMappingForServiceEndpoint". Each part of a mapping (bandwidth profile, conforming,
 * nonconforming and common markers, traffic classification, queue mapping set) can be passed as a
 * full builder or as an id reference builder, and both forms go straight to QosMappingBuilder. The
 * public constructor builds ordinary mappings with the fixed flag set to false, while the
 * protected one lets subclasses set it. In both, the parent id comes from the service endpoint
 * builder and entityId is also used as the instance id.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

import java.util.Set;

public class ServiceEndpointQosMappingBuilder extends QosMappingBuilder {

    /**
     * Delegates to the protected constructor with fixed set to false and every other argument in
     * the same order, so a fixed mapping can only be created through a subclass.
     */
    public ServiceEndpointQosMappingBuilder(String entityId,
                                            ServiceEndpointIdBuilder serviceEndpointId,
                                            String userLabel,
                                            BandwidthProfileBuilder bandwidthProfile,
                                            Set<MarkerBuilder> conformingMarkers,
                                            Set<MarkerBuilder> nonconformingMarkers,
                                            Set<MarkerBuilder> commonMarkers,
                                            TrafficClassificationBuilder trafficClassification,
                                            QueueMappingSetBuilder queueMappingSet,
                                            BandwidthProfileIdBuilder referencedBandwidthProfile,
                                            Set<MarkerIdBuilder> referencedConformingMarkers,
                                            Set<MarkerIdBuilder> referencedNonConformingMarkers,
                                            Set<MarkerIdBuilder> referencedCommonMarkers,
                                            TrafficClassificationIdBuilder referencedTrafficClassification,
                                            QueueMappingSetIdBuilder referencedQueueMappingSet,
                                            boolean ingress,
                                            Integer selectionGroupIndex,
                                            Integer selectionPriority,
                                            boolean canModify,
                                            boolean canDelete,
                                            String capabilitiesName) {
        // The literal false sits between canDelete and capabilitiesName. Swapping adjacent boolean
        // arguments here would still compile but would change the mapping's permissions, so the
        // order must match the protected signature exactly.
        this(entityId, serviceEndpointId, userLabel, bandwidthProfile, conformingMarkers, nonconformingMarkers,
                     commonMarkers, trafficClassification, queueMappingSet, referencedBandwidthProfile,
                     referencedConformingMarkers, referencedNonConformingMarkers, referencedCommonMarkers,
                     referencedTrafficClassification, referencedQueueMappingSet, ingress, selectionGroupIndex,
                     selectionPriority, canModify, canDelete, false, capabilitiesName);
    }

    /**
     * Takes the extra fixed flag; both constructors of this class reach QosMappingBuilder through
     * this one.
     */
    protected ServiceEndpointQosMappingBuilder(String entityId,
                                               ServiceEndpointIdBuilder serviceEndpointId,
                                               String userLabel,
                                               BandwidthProfileBuilder bandwidthProfile,
                                               Set<MarkerBuilder> conformingMarkers,
                                               Set<MarkerBuilder> nonconformingMarkers,
                                               Set<MarkerBuilder> commonMarkers,
                                               TrafficClassificationBuilder trafficClassification,
                                               QueueMappingSetBuilder queueMappingSet,
                                               BandwidthProfileIdBuilder referencedBandwidthProfile,
                                               Set<MarkerIdBuilder> referencedConformingMarkers,
                                               Set<MarkerIdBuilder> referencedNonConformingMarkers,
                                               Set<MarkerIdBuilder> referencedCommonMarkers,
                                               TrafficClassificationIdBuilder referencedTrafficClassification,
                                               QueueMappingSetIdBuilder referencedQueueMappingSet,
                                               boolean ingress,
                                               Integer selectionGroupIndex,
                                               Integer selectionPriority,
                                               boolean canModify,
                                               boolean canDelete,
                                               boolean fixed,
                                               String capabilitiesName) {
        // The entity type literal is repeated in ServiceEndpointQosMappingIdBuilder, so both must
        // change together. serviceEndpointId must not be null, because toInventoryMinimalId is
        // called on it.
        super(entityId, "QosMappingForServiceEndpoint", serviceEndpointId.toInventoryMinimalId(), entityId, userLabel,
                      bandwidthProfile, conformingMarkers, nonconformingMarkers, commonMarkers, trafficClassification,
                      queueMappingSet, referencedBandwidthProfile, referencedConformingMarkers,
                      referencedNonConformingMarkers, referencedCommonMarkers, referencedTrafficClassification,
                      referencedQueueMappingSet, ingress, selectionGroupIndex, selectionPriority, canModify, canDelete,
                      fixed, capabilitiesName);
    }
}
