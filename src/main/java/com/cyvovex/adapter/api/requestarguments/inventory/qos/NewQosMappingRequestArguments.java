/*
 * Assembles a QoS mapping creation request from its parts: a traffic classification, a bandwidth
 * profile, a queue mapping set and three groups of markers (conforming, nonconforming, common).
 * For each part the caller may pass new request arguments, stored as nested adapter data, or
 * inventory ids of existing entities, stored as plain values. The constructor keeps both as given
 * and does not choose between them. The getters read each key back, turning stored marker lists
 * into sets, and the ingress flag gives the direction.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Request for the creation of a QosMapping on a device.
 */
public class NewQosMappingRequestArguments extends QosRequestArguments {

	private static final long serialVersionUID = 1L;

	/**
	 * Key for the direction flag; isEgress is defined as its negation, so the two answers are
	 * always opposite.
	 */
	protected static final String INGRESS = "INGRESS";

	protected static final String NEW_TRAFFIC_CLASSIFICATION = "NEW_TRAFFIC_CLASSIFICATION";
	protected static final String REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID = "REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID";

	protected static final String NEW_BANDWIDTH_PROFILE = "NEW_BANDWIDTH_PROFILE";
	protected static final String REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID = "REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID";

	protected static final String NEW_CONFORMING_MARKERS = "NEW_CONFORMING_MARKERS";
	protected static final String REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS = "REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS";

	protected static final String NEW_NONCONFORMING_MARKERS = "NEW_NONCONFORMING_MARKERS";
	protected static final String REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS = "REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS";

	protected static final String NEW_COMMON_MARKERS = "NEW_COMMON_MARKERS";
	protected static final String REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS = "REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS";

	protected static final String NEW_QUEUE_MAPPING_SET = "NEW_QUEUEMAPPINGSET";
	protected static final String REFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID = "REFERENCED_QUEUEMAPPINGSET_INVENTORYFULLID";

	/**
	 * Only userLabel and capabilitiesName are required, and any single new or referenced part may
	 * be null. Marker collections go through the null-safe helpers, so all six marker keys are
	 * filled when this constructor finishes.
	 */
	public NewQosMappingRequestArguments(
			String userLabel, 
			NewTrafficClassificationRequestArguments newTrafficClassification,
			InventoryFullId referencedTrafficClassificationFullId,
			NewBandwidthProfileRequestArguments newBandwidthProfile, 
			InventoryFullId referencedBandwidthProfilesInventoryFullId,
			Collection<? extends NewMarkerRequestArguments> newConformingMarkers, 
			Collection<? extends InventoryFullId> referencedConformingMarkersFullIds,
			Collection<? extends NewMarkerRequestArguments> newNonConformingMarkers, 
			Collection<? extends InventoryFullId> referencedNonConformingMarkersFullIds,
			Collection<? extends NewMarkerRequestArguments> newCommonMarkers,
			Collection<? extends InventoryFullId> referencedCommonMarkersFullIds,
			NewQueueMappingSetRequestArguments newQueueMapping,
			InventoryFullId referencedQueueMappingFullId,
			boolean ingress, 
			String capabilitiesName) {
		
		Validate.notNull(userLabel, "userLabel is null");
		Validate.notNull(capabilitiesName, "capabilitiesName is null");

		put(USER_LABEL, userLabel);

		// The new classification is stored as nested adapter data while its referenced alternative
		// is stored through plain put, so each must be read with the matching call:
		// getNestedAdapterData for the first, get for the second.
		putNestedAdapterData(NEW_TRAFFIC_CLASSIFICATION, newTrafficClassification);
		put(REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID, referencedTrafficClassificationFullId);

		putNestedAdapterData(NEW_BANDWIDTH_PROFILE, newBandwidthProfile);
		put(REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID, referencedBandwidthProfilesInventoryFullId);

		// For each marker group, the new markers are stored as a list and the referenced ids as a
		// hash set; for example, passing null for newConformingMarkers stores an empty ArrayList
		// under NEW_CONFORMING_MARKERS.
		nullSafePutNestedAdapterDataList(NEW_CONFORMING_MARKERS, newConformingMarkers);
		nullSafePutHashSet(REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS, referencedConformingMarkersFullIds);

		nullSafePutNestedAdapterDataList(NEW_NONCONFORMING_MARKERS, newNonConformingMarkers);
		nullSafePutHashSet(REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS, referencedNonConformingMarkersFullIds);

		nullSafePutNestedAdapterDataList(NEW_COMMON_MARKERS, newCommonMarkers);
		nullSafePutHashSet(REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS, referencedCommonMarkersFullIds);
		
		putNestedAdapterData(NEW_QUEUE_MAPPING_SET, newQueueMapping);
		put(REFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID, referencedQueueMappingFullId);

		put(INGRESS, ingress);

		put(CAPABILITIES_NAME, capabilitiesName);
	}

	/**
	 * Leaves every key unset, so isIngress must not be called until INGRESS has been stored.
	 */
	public NewQosMappingRequestArguments(){

	}	
	
	public String getCapabilitiesName() {
		return (String) get(CAPABILITIES_NAME);
	}

	public NewBandwidthProfileRequestArguments getNewBandwidthProfile(){
		return (NewBandwidthProfileRequestArguments) getNestedAdapterData(NEW_BANDWIDTH_PROFILE);
	}
	
	public InventoryFullId getReferencedBandwidthProfile(){
		return (InventoryFullId) get(REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID);
	}
	
	@SuppressWarnings("unchecked")
    public Set<NewMarkerRequestArguments> getNewConformingMarkers(){
		// The stored list is copied into a hash set, so markers that are equal to each other
		// collapse into one and list order is lost; if two equal markers were passed in, the
		// returned set holds one.
		List<NewMarkerRequestArguments> l = getNestedAdapterDataList(NEW_CONFORMING_MARKERS);
		return CollectionFactory.newHashSet(l);
	}
	
	@SuppressWarnings("unchecked")
    public Set<InventoryFullId> getReferencedConformingMarkers(){
		// Returns the set built by nullSafePutHashSet at construction, cast without checking its
		// element type.
		return (Set<InventoryFullId>)get(REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS);
	}
	
	@SuppressWarnings("unchecked")
    public Set<NewMarkerRequestArguments> getNewNonConformingMarkers(){
		List<NewMarkerRequestArguments> l = getNestedAdapterDataList(NEW_NONCONFORMING_MARKERS);
		return CollectionFactory.newHashSet(l);
	}
	
	@SuppressWarnings("unchecked")
    public Set<InventoryFullId> getReferencedNonConformingMarkers(){
		return (Set<InventoryFullId>)get(REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS);
	}
	
	
	@SuppressWarnings("unchecked")
    public Set<NewMarkerRequestArguments> getNewCommonMarkers(){
		List<NewMarkerRequestArguments> l = getNestedAdapterDataList(NEW_COMMON_MARKERS);
		return CollectionFactory.newHashSet(l);
	}
	
	@SuppressWarnings("unchecked")
    public Set<InventoryFullId> getReferencedCommonMarkers(){
		return  (Set<InventoryFullId>)get(REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS);
	}	
	
	public NewTrafficClassificationRequestArguments getNewTrafficClassification() {
		return (NewTrafficClassificationRequestArguments) getNestedAdapterData(NEW_TRAFFIC_CLASSIFICATION);
	}

	public InventoryFullId getReferencedTrafficClassification() {
		return (InventoryFullId) get(REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID);
	}	
	
	public NewQueueMappingSetRequestArguments getNewQueueMappingSet() {
		return (NewQueueMappingSetRequestArguments) getNestedAdapterData(NEW_QUEUE_MAPPING_SET);
	}	

	public InventoryFullId getReferencedQueueMappingSet() {
		return (InventoryFullId) get(REFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID);
	}	

	public String getUserLabel() {
		return (String) get(USER_LABEL);
	}
	
	public boolean isIngress(){
		// Unboxes the stored Boolean, so it depends on the full constructor having put INGRESS.
		return (Boolean)get(INGRESS);
	}

	public boolean isEgress(){
		return !isIngress();
	}
}
