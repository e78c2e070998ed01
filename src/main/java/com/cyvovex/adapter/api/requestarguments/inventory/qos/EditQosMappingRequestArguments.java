/*
 * Packs the arguments of one edit request for the mapping identified by qosMappingId into keyed
 * entries held by the inherited put/get store. The constructor checks two required values, then
 * writes every argument under its key, and each getter reads that key back with a cast. Nested
 * argument objects travel through putNestedAdapterData and getNestedAdapterData, plain ids and
 * scalars through put and get, and the marker groups are written as lists or through
 * nullSafePutHashSet and handed back as sets. A getter only finds its value while it uses the same
 * key its constructor line wrote.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * For each component the constructor fills five slots in the same order: a new nested argument
 * object, a reference to an existing id, a modified nested argument object, an unreferenced id and
 * a deleted id; the three marker groups repeat that pattern with collections in place of single
 * values.
 */
public class EditQosMappingRequestArguments extends QosRequestArguments {

    /**
     * Fixed value, so serialized instances keep deserializing while the class changes only in
     * compatible ways.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each key below is written once in the constructor and read by one getter; two constants with
     * the same text would make their entries collide.
     */
    protected static final String TERMINATION_POINT = "TERMINATION_POINT";
    protected static final String XCON_ID = "XCON_ID";

    protected static final String NEW_TRAFFIC_CLASSIFICATION = "NEW_TRAFFICCLASSIFICATION";
    protected static final String NEW_REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID = "NEW_REFERENCED_TRAFFICCLASSIFICATION_INVENTORYFULLID";
    protected static final String MODIFIED_TRAFFIC_CLASSIFICATION = "MODIFIED_TRAFFICCLASSIFICATION";
    protected static final String UNREFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID = "UNREFERENCED_TRAFFICCLASSIFICATION_INVENTORYFULLID";
    protected static final String DELETED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID = "DELETED_TRAFFICCLASSIFICATION_INVENTORYFULLID";

    protected static final String NEW_BANDWIDTH_PROFILE = "NEW_BANDWIDTHPROFILE";
    protected static final String NEW_REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID = "NEW_REFERENCED_BANDWIDTHPROFILE_INVENTORYFULLID";
    protected static final String MODIFIED_BANDWIDTH_PROFILE = "MODIFIED_BANDWIDTHPROFILE";
    protected static final String UNREFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID = "UNREFERENCED_BANDWIDTHPROFILE_INVENTORYFULLID";
    protected static final String DELETED_BANDWIDTH_PROFILE_INVENTORYFULLID = "DELETED_BANDWIDTHPROFILE_INVENTORYFULLID";

    protected static final String NEW_CONFORMING_MARKERS = "NEW_CONFORMING_MARKERS";
    protected static final String NEW_REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS = "NEW_REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS";
    protected static final String MODIFIED_CONFORMING_MARKERS = "MODIFIED_CONFORMING_MARKERS";
    protected static final String UNREFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS = "UNREFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS";
    protected static final String DELETED_CONFORMING_MARKERS_INVENTORYFULLIDS = "DELETED_CONFORMING_MARKERS_INVENTORYFULLIDS";

    protected static final String NEW_NONCONFORMING_MARKERS = "NEW_NONCONFORMING_MARKERS";
    protected static final String NEW_REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS = "NEW_REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS";
    protected static final String MODIFIED_NONCONFORMING_MARKERS = "MODIFIED_NONCONFORMING_MARKERS";
    protected static final String UNREFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS = "UNREFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS";
    protected static final String DELETED_NONCONFORMING_MARKERS_INVENTORYFULLIDS = "DELETED_NONCONFORMING_MARKERS_INVENTORYFULLIDS";

    protected static final String NEW_COMMON_MARKERS = "NEW_COMMON_MARKERS";
    protected static final String NEW_REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS = "NEW_REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS";
    protected static final String MODIFIED_COMMON_MARKERS = "MODIFIED_COMMON_MARKERS";
    protected static final String UNREFERENCED_COMMON_MARKERS_INVENTORYFULLIDS = "UNREFERENCED_COMMON_MARKERS_INVENTORYFULLIDS";
    protected static final String DELETED_COMMON_MARKERS_INVENTORYFULLIDS = "DELETED_COMMON__MARKERS_INVENTORYFULLIDS";

    protected static final String NEW_QUEUE_MAPPING_SET = "NEW_QUEUEMAPPINGSET";
    protected static final String NEW_REFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID = "NEW_REFERENCED_QUEUEMAPPINGSET_INVENTORYFULLID";
    protected static final String MODIFIED_QUEUE_MAPPING_SET = "MODIFIED_QUEUEMAPPINGSET";
    protected static final String UNREFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID = "UNREFERENCED_QUEUEMAPPINGSET_INVENTORYFULLID";
    protected static final String DELETED_QUEUE_MAPPING_SET_INVENTORYFULLID = "DELETED_QUEUEMAPPINGSET_INVENTORYFULLID";

    /**
     * Both values are stored as boxed Integers and unboxed by getSelectionGroupIndex and
     * getSelectionPriority.
     */
    protected static final String SELECTION_PRIORITY = "SELECTION_PRIORITY";
    protected static final String SELECTION_GROUP_INDEX = "SELECTION_GROUP_INDEX";

    protected static final String USERLABEL_MODIFIED = "USERLABEL_MODIFIED";

    /**
     * Sets no entries of its own, so the typed getters depend on whatever the superclass or later
     * code puts into the store.
     */
    public EditQosMappingRequestArguments() {}


    /**
     * Constructor
     * 
     * note: qosMappingId and capabilitiesName cannot be null. 
     */
    public EditQosMappingRequestArguments(InventoryFullId qosMappingId, InventoryFullId xconId, InventoryFullId terminationPointId, String userLabel,
            boolean userLabelModified,
            NewTrafficClassificationRequestArguments newTrafficClassification, InventoryFullId newTrafficClassificationReference,
            EditTrafficClassificationRequestArguments modifiedTrafficClassification, 
            InventoryFullId unreferencedTrafficClassification, InventoryFullId deletedTrafficClassification,
            
            NewBandwidthProfileRequestArguments newBandwidthProfile, InventoryFullId newBandwidthProfileReference,
            EditBandwidthProfileRequestArguments modifiedBandwidthProfile,
            InventoryFullId unreferencedBandwidthProfile, InventoryFullId deletedBandwidthProfile,
            
            Collection<? extends NewMarkerRequestArguments> newConformingMarkers, Collection<? extends InventoryFullId>  newConformingMarkerReferences,
            Collection<? extends EditMarkerRequestArguments>  modifiedConformingMarkers, 
            Collection<? extends InventoryFullId>  unreferencedConformingMarkers,
            Collection<? extends InventoryFullId>  deletedConformingMarkers,
            
            
            Collection<? extends NewMarkerRequestArguments> newNonConformingMarkers, Collection<? extends InventoryFullId> newNonConformingMarkerReferences,
            Collection<? extends EditMarkerRequestArguments> modifiedNonConformingMarkers, 
            Collection<? extends InventoryFullId>  unreferencedNonConformingMarkers,
            Collection<? extends InventoryFullId>  deletedNonConformingMarkers,
            
            Collection<? extends NewMarkerRequestArguments> newCommonMarkers, Collection<? extends InventoryFullId> newCommonMarkerReferences,
            Collection<? extends EditMarkerRequestArguments> modifiedCommonMarkers, Collection<? extends InventoryFullId> unreferencedCommonMarkers,
            Collection<? extends InventoryFullId>  deletedCommonMarkers,
            
            NewQueueMappingSetRequestArguments newQueueMappingSet, InventoryFullId newQueueMappingSetReference,
            EditQueueMappingSetRequestArguments modifiedQueueMappingSet,
            InventoryFullId unreferencedQueueMappingSet, InventoryFullId deletedQueueMappingSet,
            
            int selectionGroupIndex, int selectionPriority, String capabilitiesName) {
        
        // Validation runs before any put, so a null qosMappingId or capabilitiesName makes
        // Validate.notNull throw IllegalArgumentException with the given message before anything
        // is written.
        Validate.notNull(qosMappingId, "qosMappingId is null");
        Validate.notNull(capabilitiesName, "capabilitiesName is null");

        // INVENTORY_FULL_ID is a literal, not a constant; getQosMappingId reads the same literal,
        // and the two other Edit classes in this package store their ids under it too.
        put("INVENTORY_FULL_ID", qosMappingId);
        // The termination point and xcon ids are not validated here, yet isFacilityBased and
        // isServiceEndpointBased later call a method on the stored termination point id.
        put(TERMINATION_POINT, terminationPointId);
        put(XCON_ID, xconId);
        put("USER_LABEL", userLabel);
        // The flag is autoboxed to Boolean and kept in its own entry apart from USER_LABEL, so the
        // label value and whether it changed are two separate facts.
        put(USERLABEL_MODIFIED, userLabelModified);

        // Nested argument objects go through putNestedAdapterData and ids through plain put; each
        // getter below reads its key back with the matching getNestedAdapterData or get.
        putNestedAdapterData(NEW_TRAFFIC_CLASSIFICATION, newTrafficClassification);
        put(NEW_REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID, newTrafficClassificationReference);
        putNestedAdapterData(MODIFIED_TRAFFIC_CLASSIFICATION, modifiedTrafficClassification);
        put(UNREFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID, unreferencedTrafficClassification);
        put(DELETED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID, deletedTrafficClassification);
        
        putNestedAdapterData(NEW_BANDWIDTH_PROFILE, newBandwidthProfile);
        put(NEW_REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID, newBandwidthProfileReference);
        putNestedAdapterData(MODIFIED_BANDWIDTH_PROFILE, modifiedBandwidthProfile);
        put(UNREFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID, unreferencedBandwidthProfile);
        put(DELETED_BANDWIDTH_PROFILE_INVENTORYFULLID, deletedBandwidthProfile);
        
        // Marker argument collections are written with nullSafePutNestedAdapterDataList and read
        // back with getNestedAdapterDataList; id collections are written with nullSafePutHashSet
        // and read with get plus a cast to Collection.
        nullSafePutNestedAdapterDataList(NEW_CONFORMING_MARKERS, newConformingMarkers);
        nullSafePutHashSet(NEW_REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS, newConformingMarkerReferences);
        nullSafePutNestedAdapterDataList(MODIFIED_CONFORMING_MARKERS, modifiedConformingMarkers);
        nullSafePutHashSet(UNREFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS, unreferencedConformingMarkers);
        nullSafePutHashSet(DELETED_CONFORMING_MARKERS_INVENTORYFULLIDS, deletedConformingMarkers);
        
        nullSafePutNestedAdapterDataList(NEW_NONCONFORMING_MARKERS, newNonConformingMarkers);
        nullSafePutHashSet(NEW_REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS, newNonConformingMarkerReferences);
        nullSafePutNestedAdapterDataList(MODIFIED_NONCONFORMING_MARKERS, modifiedNonConformingMarkers);
        nullSafePutHashSet(UNREFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS, unreferencedNonConformingMarkers);
        nullSafePutHashSet(DELETED_NONCONFORMING_MARKERS_INVENTORYFULLIDS, deletedNonConformingMarkers);
       
        nullSafePutNestedAdapterDataList(NEW_COMMON_MARKERS, newCommonMarkers);
        nullSafePutHashSet(NEW_REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS, newCommonMarkerReferences);
        nullSafePutNestedAdapterDataList(MODIFIED_COMMON_MARKERS, modifiedCommonMarkers);
        nullSafePutHashSet(UNREFERENCED_COMMON_MARKERS_INVENTORYFULLIDS, unreferencedCommonMarkers);
        nullSafePutHashSet(DELETED_COMMON_MARKERS_INVENTORYFULLIDS, deletedCommonMarkers);
        
        putNestedAdapterData(NEW_QUEUE_MAPPING_SET, newQueueMappingSet);
        put(NEW_REFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID, newQueueMappingSetReference);
        putNestedAdapterData(MODIFIED_QUEUE_MAPPING_SET, modifiedQueueMappingSet);
        put(UNREFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID, unreferencedQueueMappingSet);
        put(DELETED_QUEUE_MAPPING_SET_INVENTORYFULLID, deletedQueueMappingSet);

        // These two ints are written on every call of this constructor, so their unboxing getters
        // find a value on any instance built here.
        put(SELECTION_GROUP_INDEX, selectionGroupIndex);
        put(SELECTION_PRIORITY, selectionPriority);
        
        put("CAPABILITIES_NAME", capabilitiesName);
    }

    /**
     * capabilitiesName was checked non-null in the full constructor before being stored, so
     * instances built there return a non-null name.
     */
    public String getCapabilitiesName() {
        return (String) get("CAPABILITIES_NAME");
    }
  
    /**
     * Casts the stored nested object to its concrete type; a value of another type under this key
     * would throw ClassCastException here.
     */
    public NewTrafficClassificationRequestArguments getNewTrafficClassification() {
        return (NewTrafficClassificationRequestArguments) getNestedAdapterData(NEW_TRAFFIC_CLASSIFICATION);
    }
    
    /**
     * The reference, unreferenced and deleted slots each hold a single InventoryFullId, read with
     * plain get and a cast.
     */
    public InventoryFullId getNewTrafficClassificationReference() {
        return (InventoryFullId) get(NEW_REFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID);
    }
    
    public EditTrafficClassificationRequestArguments getModifiedTrafficClassification() {
        return (EditTrafficClassificationRequestArguments) getNestedAdapterData(MODIFIED_TRAFFIC_CLASSIFICATION);
    }
    
    public InventoryFullId getUnreferencedTrafficClassification() {
        return (InventoryFullId) get(UNREFERENCED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID);
    }
    
    public InventoryFullId getDeletedTrafficClassification() {
        return (InventoryFullId) get(DELETED_TRAFFIC_CLASSIFICATION_INVENTORYFULLID);
    }
    
    
    
    /**
     * The bandwidth profile getters mirror the traffic classification ones, pairing
     * getNestedAdapterData with argument objects and get with ids.
     */
    public NewBandwidthProfileRequestArguments getNewBandwidthProfile() {
        return (NewBandwidthProfileRequestArguments) getNestedAdapterData(NEW_BANDWIDTH_PROFILE);
    }
    
    public InventoryFullId getNewBandwidthProfileReference() {
        return (InventoryFullId) get(NEW_REFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID);
    }
    
    public EditBandwidthProfileRequestArguments getModifiedBandwidthProfile() {
        return (EditBandwidthProfileRequestArguments) getNestedAdapterData(MODIFIED_BANDWIDTH_PROFILE);
    }
    
    public InventoryFullId getUnreferencedBandwidthProfile() {
        return (InventoryFullId) get(UNREFERENCED_BANDWIDTH_PROFILE_INVENTORYFULLID);
    }
    
    public InventoryFullId getDeletedBandwidthProfile() {
        return (InventoryFullId) get(DELETED_BANDWIDTH_PROFILE_INVENTORYFULLID);
    }
    
    
    
    /**
     * Reads the list written by nullSafePutNestedAdapterDataList and converts it with
     * CollectionFactory.newHashSet into the Set the signature promises; the constructor accepted
     * any Collection, so neither the order nor any repeated entries of the caller's collection can
     * be relied on after this round trip.
     */
    public Set<NewMarkerRequestArguments> getNewConformingMarkers() {
        List<NewMarkerRequestArguments> l = getNestedAdapterDataList(NEW_CONFORMING_MARKERS);
        return CollectionFactory.newHashSet(l);
    }
    
    /**
     * The cast to Collection<InventoryFullId> is unchecked because of erasure, so a wrongly typed
     * element would fail only when it is used as an InventoryFullId.
     */
    public Set<InventoryFullId> getNewConformingMarkerReferences() {
        Collection<InventoryFullId> c  = (Collection<InventoryFullId>) get(NEW_REFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }
    
    public Set<EditMarkerRequestArguments> getModifiedConformingMarkers() {
        List<EditMarkerRequestArguments> l = getNestedAdapterDataList(MODIFIED_CONFORMING_MARKERS);
        return CollectionFactory.newHashSet(l);
    }
    
    public Set<InventoryFullId> getUnreferencedConformingMarkers() {
        Collection<InventoryFullId> c = (Collection<InventoryFullId>) get(UNREFERENCED_CONFORMING_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }

    public Set<InventoryFullId> getDeletedConformingMarkers() {
        Collection<InventoryFullId> c = (Collection<InventoryFullId>) get(DELETED_CONFORMING_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }
    
    
    
    /**
     * The non-conforming getters repeat the conforming ones key for key: argument lists through
     * getNestedAdapterDataList, id collections through get with an unchecked cast, each passed to
     * CollectionFactory.newHashSet.
     */
    public Set<NewMarkerRequestArguments> getNewNonConformingMarkers() {
        List<NewMarkerRequestArguments> l = getNestedAdapterDataList(NEW_NONCONFORMING_MARKERS);
        return CollectionFactory.newHashSet(l);
    }
    
    public Set<InventoryFullId> getNewNonConformingMarkerReferences() {
        Collection<InventoryFullId> c  = (Collection<InventoryFullId>) get(NEW_REFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }
    
    public Set<EditMarkerRequestArguments> getModifiedNonConformingMarkers() {
        List<EditMarkerRequestArguments> l = getNestedAdapterDataList(MODIFIED_NONCONFORMING_MARKERS);
        return CollectionFactory.newHashSet(l);
    }
    
    public Set<InventoryFullId> getUnreferencedNonConformingMarkers() {
        Collection<InventoryFullId> c = (Collection<InventoryFullId>) get(UNREFERENCED_NONCONFORMING_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }

    public Set<InventoryFullId> getDeletedNonConformingMarkers() {
        Collection<InventoryFullId> c = (Collection<InventoryFullId>) get(DELETED_NONCONFORMING_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }
    
    
    
    /**
     * Common markers follow the same list-to-set and collection-to-set paths as the other two
     * marker groups.
     */
    public Set<NewMarkerRequestArguments> getNewCommonMarkers() {
        List<NewMarkerRequestArguments> l = getNestedAdapterDataList(NEW_COMMON_MARKERS);
        return CollectionFactory.newHashSet(l);
    }
    
    public Set<InventoryFullId> getNewCommonMarkerReferences() {
        Collection<InventoryFullId> c  = (Collection<InventoryFullId>) get(NEW_REFERENCED_COMMON_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }
    
    public Set<EditMarkerRequestArguments> getModifiedCommonMarkers() {
        List<EditMarkerRequestArguments> l = getNestedAdapterDataList(MODIFIED_COMMON_MARKERS);
        return CollectionFactory.newHashSet(l);
    }
    
    public Set<InventoryFullId> getUnreferencedCommonMarkers() {
        Collection<InventoryFullId> c = (Collection<InventoryFullId>) get(UNREFERENCED_COMMON_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }

    public Set<InventoryFullId> getDeletedCommonMarkers() {
        Collection<InventoryFullId> c = (Collection<InventoryFullId>) get(DELETED_COMMON_MARKERS_INVENTORYFULLIDS);
        return CollectionFactory.newHashSet(c);
    }

    
    /**
     * Queue mapping set slots are single values like the traffic classification ones, read with
     * getNestedAdapterData for argument objects and get for ids.
     */
    public NewQueueMappingSetRequestArguments getNewQueueMappingSet() {
        return (NewQueueMappingSetRequestArguments) getNestedAdapterData(NEW_QUEUE_MAPPING_SET);
    }
    
    public InventoryFullId getNewQueueMappingSetReference() {
        return (InventoryFullId) get(NEW_REFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID);
    }
    
    public EditQueueMappingSetRequestArguments getModifiedQueueMappingSet() {
        return (EditQueueMappingSetRequestArguments) getNestedAdapterData(MODIFIED_QUEUE_MAPPING_SET);
    }
    
    public InventoryFullId getUnreferencedQueueMappingSet() {
        return (InventoryFullId) get(UNREFERENCED_QUEUE_MAPPING_SET_INVENTORYFULLID);
    }
    
    public InventoryFullId getDeletedQueueMappingSet() {
        return (InventoryFullId) get(DELETED_QUEUE_MAPPING_SET_INVENTORYFULLID);
    }
    
    
    
    public InventoryFullId getQosMappingId() {
        return (InventoryFullId) get("INVENTORY_FULL_ID");
    }
    
    /**
     * The xcon id was stored without validation, so this getter returns whatever the constructor
     * was given.
     */
    public InventoryFullId getXConId() {
        return (InventoryFullId) get(XCON_ID);
    }

    
    public InventoryFullId getTerminationPointId() {
        return (InventoryFullId) get(TERMINATION_POINT);
    }

    /**
     * Calls getMOType on the stored termination point id, so a non-null terminationPointId is
     * required; MOType.TTP is the receiver of equals, so a null MO type yields false rather than
     * an exception. For a CTP termination point this returns false while isServiceEndpointBased
     * returns true; for any type other than TTP or CTP both return false.
     */
    public boolean isFacilityBased() {
        return MOType.TTP.equals(getTerminationPointId().getMOType());
    }
    
    public boolean isServiceEndpointBased() {
        return MOType.CTP.equals(getTerminationPointId().getMOType());
    }
    
    /**
     * @return can be null if not given 
     */
    public String getUserLabel() {
        return (String) get("USER_LABEL");
    }
    
    /**
     * The cast to Integer is unboxed to int, so an instance lacking this entry would throw
     * NullPointerException here.
     */
    public int getSelectionGroupIndex() {
        return (Integer) get(SELECTION_GROUP_INDEX);
    }
    
    /**
     * Same unboxing as getSelectionGroupIndex, with the same dependence on the entry being
     * present.
     */
    public int getSelectionPriority() {
        return (Integer) get(SELECTION_PRIORITY);
    }
    
    /**
     * Unboxes the Boolean written by the constructor; a caller must check this flag apart from
     * getUserLabel, since a null label and an unchanged label are stored as separate facts.
     */
    public boolean isUserLabelModified() {
        return (Boolean) get(USERLABEL_MODIFIED);
    }

}
