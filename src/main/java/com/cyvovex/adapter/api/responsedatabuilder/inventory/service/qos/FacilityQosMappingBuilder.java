/*
 * QoS mapping attached to a facility. It forwards every argument to QosMappingBuilder with the
 * entity type "QosMappingForFacility" and the facility's minimal id as the parent. Each part of
 * the mapping can be given either as a builder or as an id builder that references an existing
 * entity, and both forms pass through unchanged. The public constructor always builds a mapping
 * that is not fixed. The protected constructor takes the fixed flag, which
 * FixedFacilityQosMappingBuilder uses to set true.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;

import java.util.Set;

public class FacilityQosMappingBuilder extends QosMappingBuilder
{
    public FacilityQosMappingBuilder(final String entityId, final FacilityIdBuilder facilityId, final String userLabel,
        final BandwidthProfileBuilder bandwidthProfile, final Set<MarkerBuilder> conformingMarkers,
        final Set<MarkerBuilder> nonconformingMarkers, final Set<MarkerBuilder> commonMarkers,
        final TrafficClassificationBuilder trafficClassification, final QueueMappingSetBuilder queueMappingSet,
        final BandwidthProfileIdBuilder referencedBandwidthProfile,
        final Set<MarkerIdBuilder> referencedConformingMarkers,
        final Set<MarkerIdBuilder> referencedNonConformingMarkers, final Set<MarkerIdBuilder> referencedCommonMarkers,
        final TrafficClassificationIdBuilder referencedTrafficClassification,
        final QueueMappingSetIdBuilder referencedQueueMappingSet, final boolean ingress,
        final Integer selectionGroupIndex, final Integer selectionPriority, final boolean canModify,
        final boolean canDelete, final String capabilitiesName)
    {
        // Delegates to the protected constructor with fixed set to false.
        this(entityId, facilityId, userLabel, bandwidthProfile, conformingMarkers, nonconformingMarkers, commonMarkers,
            trafficClassification, queueMappingSet, referencedBandwidthProfile, referencedConformingMarkers,
            referencedNonConformingMarkers, referencedCommonMarkers, referencedTrafficClassification,
            referencedQueueMappingSet, ingress, selectionGroupIndex, selectionPriority, canModify, canDelete, false,
            capabilitiesName);
    }

    /**
     * Protected, so only subclasses such as the fixed variant can pass fixed as true.
     */
    protected FacilityQosMappingBuilder(final String entityId, final FacilityIdBuilder facilityId,
        final String userLabel, final BandwidthProfileBuilder bandwidthProfile,
        final Set<MarkerBuilder> conformingMarkers, final Set<MarkerBuilder> nonconformingMarkers,
        final Set<MarkerBuilder> commonMarkers, final TrafficClassificationBuilder trafficClassification,
        final QueueMappingSetBuilder queueMappingSet,
        final BandwidthProfileIdBuilder referencedBandwidthProfile,
        final Set<MarkerIdBuilder> referencedConformingMarkers,
        final Set<MarkerIdBuilder> referencedNonConformingMarkers, final Set<MarkerIdBuilder> referencedCommonMarkers,
        final TrafficClassificationIdBuilder referencedTrafficClassification,
        final QueueMappingSetIdBuilder referencedQueueMappingSet, final boolean ingress,
        final Integer selectionGroupIndex, final Integer selectionPriority, final boolean canModify,
        final boolean canDelete, final boolean fixed, final String capabilitiesName)
    {
        // This type string is repeated as a literal in FacilityQosMappingIdBuilder, and the two
        // must stay identical for ids to match. entityId is also passed as the instance id, and
        // facilityId must not be null.
        super(entityId, "QosMappingForFacility", facilityId.toInventoryMinimalId(), entityId, userLabel,
            bandwidthProfile, conformingMarkers, nonconformingMarkers, commonMarkers, trafficClassification,
            queueMappingSet, referencedBandwidthProfile, referencedConformingMarkers, referencedNonConformingMarkers,
            referencedCommonMarkers, referencedTrafficClassification, referencedQueueMappingSet, ingress,
            selectionGroupIndex, selectionPriority, canModify, canDelete, fixed, capabilitiesName);
    }

}
