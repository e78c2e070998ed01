/*
 * Builds one QosMappingResponseData in the constructor and keeps it for the getters. A mapping can
 * carry embedded entities, given as builders whose response data are copied in, and referenced
 * entities, given as id builders turned into InventoryFullId values. Any of these may be null.
 * Before the data is made, a null selection priority or group index falls back to its QosConstants
 * default.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.qos.QosConstants;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public abstract class QosMappingBuilder extends QosBuilder {

	public static final String QOS_MAPPING_ENTITY_TYPE_PREFIX = "QosMapping";
	
	private QosMappingResponseData mapping;

	protected QosMappingBuilder(String entityId, String entityType, InventoryMinimalId parentId, String instanceId, String userLabel, BandwidthProfileBuilder bandwidthProfile, Set<MarkerBuilder> conformingMarkers, Set<MarkerBuilder> nonconformingMarkers, Set<MarkerBuilder> commonMarkers, TrafficClassificationBuilder trafficClassification, QueueMappingSetBuilder queueMappingSet, BandwidthProfileIdBuilder referencedBandwidthProfile, Set<MarkerIdBuilder> referencedConformingMarkers, Set<MarkerIdBuilder> referencedNonConformingMarkers, Set<MarkerIdBuilder> referencedCommonMarkers, TrafficClassificationIdBuilder referencedTrafficClassification, QueueMappingSetIdBuilder referencedQueueMappingSet, boolean ingress, Integer selectionGroupIndex, Integer selectionPriority, boolean canModify, boolean canDelete, boolean fixed, String capabilitiesName) {
		// A null from the caller is replaced here, so the response data gets the default rather
		// than null.
		if (selectionPriority == null) {
			selectionPriority = QosConstants.DEFAULT_SELECTION_PRIORITY;
		}
		if (selectionGroupIndex == null) {
			selectionGroupIndex = QosConstants.DEFAULT_SELECTION_GROUP_INDEX;
		}
		// Each marker set is copied into a new HashSet of response data; a null set gives an empty
		// set, not null.
		Set<MarkerResponseData> confMarkers = CollectionFactory.newHashSet();
		if (conformingMarkers != null) {
			for (MarkerBuilder m : conformingMarkers) {
				confMarkers.add(m.getMarkerResponseData());
			}
		}
		Set<MarkerResponseData> nonConfMarkers = CollectionFactory.newHashSet();
		if (nonconformingMarkers != null) {
			for (MarkerBuilder m : nonconformingMarkers) {
				nonConfMarkers.add(m.getMarkerResponseData());
			}
		}
		Set<MarkerResponseData> comMarkers = CollectionFactory.newHashSet();
		if (commonMarkers != null) {
			for (MarkerBuilder m : commonMarkers) {
				comMarkers.add(m.getMarkerResponseData());
			}
		}
		// A single embedded builder or single reference that is absent maps to null, while marker
		// references go through getFullIDs. The argument order must match QosMappingResponseData
		// exactly: ingress comes after the two selection values here, though it precedes them in
		// this constructor's parameters.
		mapping = new QosMappingResponseData(new InventoryId(entityId, entityType), parentId, instanceId, userLabel, (bandwidthProfile == null ? null : bandwidthProfile.getBandwidthProfileResponseData()), confMarkers, nonConfMarkers, comMarkers, (trafficClassification == null ? null : trafficClassification.getTrafficClassificationResponseData()), (queueMappingSet == null ? null : queueMappingSet.getQueueMappingSetResponseData()), (referencedBandwidthProfile == null ? null : referencedBandwidthProfile.getInventoryFullId()), getFullIDs(referencedConformingMarkers), getFullIDs(referencedNonConformingMarkers), getFullIDs(referencedCommonMarkers), (referencedTrafficClassification == null ? null : referencedTrafficClassification.getInventoryFullId()), (referencedQueueMappingSet == null ? null : referencedQueueMappingSet.getInventoryFullId()), selectionGroupIndex, selectionPriority, ingress, canModify, canDelete, fixed, capabilitiesName);
	}

	/**
	 * Unlike the marker copies above, a null input returns null rather than an empty set, so an
	 * absent reference set and an empty one stay different in the response.
	 */
	private Set<InventoryFullId> getFullIDs(Set<? extends QosEntityIdBuilder> builders) {
		if (builders == null) {
			return null;
		}
		Set<InventoryFullId> ret = CollectionFactory.newHashSet();
		for (QosEntityIdBuilder b : builders) {
			ret.add(b.getInventoryFullId());
		}
		return ret;
	}

	public QosMappingResponseData getQosMappingResponseData() {
		return mapping;
	}

	public String getQosMappingEntityId() {
		return mapping.getEntityId();
	}

}
