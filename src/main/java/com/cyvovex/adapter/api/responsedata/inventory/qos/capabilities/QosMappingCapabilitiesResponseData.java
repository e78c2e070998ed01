package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.qos.QosConstants;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Capabilities describing what kind of QosMapping can be created.
 */
public class QosMappingCapabilitiesResponseData extends QosCapabilitiesResponseData {

	/**
	 * Changing this makes previously serialized instances incompatible with this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These strings are the storage keys used by put and get. Renaming one changes the stored data
	 * shape, and the getter and setter for that key must still use the same constant.
	 */
	protected static final String APPLICABLE_TO_FACILITIES = "APPLICABLE_TO_FACILITIES";
	protected static final String APPLICABLE_TO_SERVICE_ENDPOINTS = "APPLICABLE_TO_SERVICE_ENDPOINTS";
	protected static final String APPLICABLE_TO_PUSH_ON_INGRESS = "APPLICABLE_TO_PUSH_ON_INGRESS";
	protected static final String APPLICABLE_TO_PUSH_ON_EGRESS = "APPLICABLE_TO_PUSH_ON_EGRESS";
	protected static final String APPLICABLE_NETWORK_LAYERS = "APPLICABLE_NETWORK_LAYERS";
	protected static final String BANDWIDTHPROFILE_CAPABILITIES = "BANDWIDTHPROFILE_CAPABILITIES";
	protected static final String TRAFFICCLASSIFICATION_CAPABILITIES = "TRAFFICCLASSIFICATION_CAPABILITIES";
	protected static final String QUEUEMAPPINGSET_CAPABILITIES = "QUEUEMAPPINGSET_CAPABILITIES";
	protected static final String CONFORMINGMARKER_CAPABILITIES = "CONFORMINGMARKER_CAPABILITIES";
	protected static final String NONCONFORMINGMARKER_CAPABILITIES = "NONCONFORMINGMARKER_CAPABILITIES";
	protected static final String COMMONMARKER_CAPABILITIES = "COMMONMARKER_CAPABILITIES";
	protected static final String INGRESS = "INGRESS";
	protected static final String NO_CAPABILITIES = "NO_CAPABILITIES";
	protected static final String CTP_MINIMAL_IDS = "CTP_MINIMAL_IDS";
	protected static final String TTP_MINIMAL_IDS = "TTP_MINIMAL_IDS";
	protected static final String FIXED = "FIXED";

	/**
	 * Keys for the automated-selection values; the constructors always fill both, so the int
	 * getters below have a value to unbox.
	 */
	protected static final String SELECTION_GROUP_INDEX = "SELECTION_GROUP_INDEX";
	protected static final String SELECTION_PRIORITY = "SELECTION_PRIORITY";

	/**
	 * Empty constructor. Will leave everything set to null.
	 */
	public QosMappingCapabilitiesResponseData() {
	}

	/**
	 * This constructor is meant for use by simple adapters. The selection group and selection priority is set to defaults.
	 * The bandwidth profile, traffic classification, queue mapping sets, conforming marker, non conforming marker and
	 * common marker capabilities are left unset.
	 * The minInstances and maxInstances are both set to 0.
	 * canCreate, canUpdate and canDelete are all set to false.
	 *
	 * @param name                               name to be displayed to users influenced by this
	 * @param description                        description to be displayed to users influenced by this
	 * @param applicableNetworkLayers            set of solution specific names for the network layers this capability can be used on
	 * @param ingress                            set if the ingress capabilities should be used
	 * @param applicableToFacilities             set if the qos mapping can be used on facilities
	 * @param applicableToServiceEndpoints       set if the qos mapping can be used on service endpoints
	 * @param applicableToPushOnIngressEndpoints set if the qos mapping can be used on ingress push endpoints
	 * @param applicableToPushOnEgressEndpoints  set if the qos mapping can be used on egress push endpoints
	 * @param ctpIDs                             allowed candidate CTPs
	 * @param ttpIDs                             allowed candidate TTPs
	 */
	public QosMappingCapabilitiesResponseData(String name, String description,
											  Set<String> applicableNetworkLayers, boolean ingress,
											  boolean applicableToFacilities, boolean applicableToServiceEndpoints,
											  boolean applicableToPushOnIngressEndpoints,
											  boolean applicableToPushOnEgressEndpoints,
											  Set<InventoryMinimalId> ctpIDs, Set<InventoryMinimalId> ttpIDs) {
		// Name and description go to the parent first; everything after is stored under this
		// class's keys.
		super(name, description);
		// A null set throws IllegalArgumentException and aborts construction; an empty set is
		// accepted.
		setApplicableNetworkLayers(applicableNetworkLayers);
		setIngress(ingress);
		setApplicableToFacilities(applicableToFacilities);
		setApplicableToServiceEndpoints(applicableToServiceEndpoints);
		setApplicableToPushOnIngressEndpoints(applicableToPushOnIngressEndpoints);
		setApplicableToPushOnEgressEndpoints(applicableToPushOnEgressEndpoints);
		// CTP and TTP sets are stored as given, including null; unlike the network layers they are
		// not checked.
		setCtpIDs(ctpIDs);
		setTtpIDs(ttpIDs);

		// All six associated capability entries (bandwidth profile, traffic classification, queue
		// mapping set and the three markers) are left unset here, so this instance is flagged as
		// having no capabilities. The full constructor sets the flag to false instead.
		setNoCapabilities(true);
		// Selection values are always written so that the int getters never unbox a missing value.
		setSelectionGroupIndex(QosConstants.DEFAULT_SELECTION_GROUP_INDEX);
		setSelectionPriority(QosConstants.DEFAULT_SELECTION_PRIORITY);
		// Every boolean flag is written explicitly because the boolean getters cast and unbox. A
		// null entry would throw NullPointerException.
		setFixed(false);
		// Zero minimum and zero maximum, together with create, update and delete all false, mean
		// no instance of this mapping can be created or edited.
		setMinInstances(0);
		setMaxInstances(0);
		setCanCreate(false);
		setCanUpdate(false);
		setCanDelete(false);
	}

	/**
	 *
	 * @param name                               name to be displayed to users influenced by this
	 * @param description                        description to be displayed to users influenced by this
	 * @param applicableNetworkLayers            set of solution specific names for the network layers this capability can be used on
	 * @param bandwidthProfiles                  capabilities of a bandwidth profile to be used with this
	 * @param trafficClassification              capabilities of a traffic classification to be used with this
	 * @param queueMappingSets                   capabilities of a queue mapping set to be used with this
	 * @param conformingMarkers                  capabilities of conforming markers to be used with this
	 * @param nonConformingMarkers               capabilities of non conforming markers to be used with this
	 * @param commonMarkers                      capabilities of common markers to be used with this
	 * @param ingress                            set if the ingress capabilities should be used
	 * @param fixed                              set if the Qos mapping is fixed
	 * @param applicableToFacilities             set if the qos mapping can be used on facilities
	 * @param applicableToServiceEndpoints       set if the qos mapping can be used on service endpoints
	 * @param applicableToPushOnIngressEndpoints set if the qos mapping can be used on ingress push endpoints
	 * @param applicableToPushOnEgressEndpoints  set if the qos mapping can be used on egress push endpoints
	 * @param ctpIDs                             allowed candidate CTPs
	 * @param ttpIDs                             allowed candidate TTPs
	 * @param selectionGroupIndex                automated selection group index, default used if null
	 * @param selectionPriority                  automated selection priority index, default used if null
	 * @param minInstances                       minimum number of instances of this list item
	 * @param maxInstances                       maximum number of instances of this list item
	 * @param canCreate                          whether this is supported for creation
	 * @param canUpdate                          whether this is supported for updating
	 * @param canDelete                          whether this is supported for deletion
	 */
	public QosMappingCapabilitiesResponseData(String name, String description,
											  Set<String> applicableNetworkLayers,
											  AssociatedCapabilitiesResponseData bandwidthProfiles,
											  AssociatedCapabilitiesResponseData trafficClassification,
											  AssociatedCapabilitiesResponseData queueMappingSets,
											  AssociatedMarkerCapabilitiesResponseData conformingMarkers,
											  AssociatedMarkerCapabilitiesResponseData nonConformingMarkers,
											  AssociatedMarkerCapabilitiesResponseData commonMarkers,
											  boolean ingress, boolean fixed, boolean applicableToFacilities,
											  boolean applicableToServiceEndpoints,
											  boolean applicableToPushOnIngressEndpoints,
											  boolean applicableToPushOnEgressEndpoints,
											  Set<InventoryMinimalId> ctpIDs, Set<InventoryMinimalId> ttpIDs,
											  Integer selectionGroupIndex, Integer selectionPriority,
											  Integer minInstances, Integer maxInstances,
											  boolean canCreate, boolean canUpdate, boolean canDelete) {
		super(name, description);
		setApplicableNetworkLayers(applicableNetworkLayers);
		setBandwidthProfileCapabilities(bandwidthProfiles);
		setTrafficClassificationCapabilities(trafficClassification);
		setQueueMappingSetCapabilities(queueMappingSets);
		setConformingMarkerCapabilities(conformingMarkers);
		setNonConformingMarkerCapabilities(nonConformingMarkers);
		setCommonMarkerCapabilities(commonMarkers);
		setIngress(ingress);
		setFixed(fixed);
		setApplicableToFacilities(applicableToFacilities);
		setApplicableToServiceEndpoints(applicableToServiceEndpoints);
		setApplicableToPushOnIngressEndpoints(applicableToPushOnIngressEndpoints);
		setApplicableToPushOnEgressEndpoints(applicableToPushOnEgressEndpoints);
		setCtpIDs(ctpIDs);
		setTtpIDs(ttpIDs);
		// The setter takes an int, so passing a null Integer straight through would throw
		// NullPointerException on unboxing. Null is replaced by the shared default instead. For
		// example, null becomes DEFAULT_SELECTION_GROUP_INDEX, while 3 stays 3.
		setSelectionGroupIndex(selectionGroupIndex == null ? QosConstants.DEFAULT_SELECTION_GROUP_INDEX : selectionGroupIndex);
		setSelectionPriority(selectionPriority == null ? QosConstants.DEFAULT_SELECTION_PRIORITY : selectionPriority);
		// Min and max stay Integer end to end, so null is stored and returned unchanged.
		setMinInstances(minInstances);
		setMaxInstances(maxInstances);
		setCanCreate(canCreate);
		setCanUpdate(canUpdate);
		setCanDelete(canDelete);
		// False regardless of whether any associated capability argument is null. Only the simple
		// constructor sets it to true.
		setNoCapabilities(false);
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

	/**
	 * Sets the automated selection group index.
	 *
	 * @param index the index
	 * @see #getSelectionGroupIndex()
	 */
	public void setSelectionGroupIndex(int index) {
		// The int is autoboxed to Integer for storage, and getSelectionGroupIndex unboxes it
		// again.
		put(SELECTION_GROUP_INDEX, index);
	}

	/**
	 * Sets the automated selection priority.
	 *
	 * @param priority the priority
	 * @see #getSelectionPriority()
	 */
	public void setSelectionPriority(int priority) {
		put(SELECTION_PRIORITY, priority);
	}

	/**
	 * Gets the automated selection group index. This is used when automatically selecting
	 * from multiple possibilities.
	 * <p/>
	 * Lower indices should be used before higher indices.
	 */
	public int getSelectionGroupIndex() {
		// The cast unboxes to int, so a null entry throws NullPointerException. This can happen
		// after the empty constructor if the setter was never called.
		return (Integer) get(SELECTION_GROUP_INDEX);
	}

	/**
	 * Get the selection priority. This is used when automatically selecting
	 * from multiple possibilities.
	 * <p/>
	 * A larger priority is preferred to a lower priority. When used in the same group
	 * where multiple Mapping capabilities of that group are available, the higher priority
	 * option should be used.
	 */
	public int getSelectionPriority() {
		// Same unboxing rule as the group index. A null entry throws NullPointerException.
		return (Integer) get(SELECTION_PRIORITY);
	}

	/**
	 * Get the applicable network layers. This is a set of solution specific network layer names.
	 */
	@SuppressWarnings("unchecked")
	public Set<String> getApplicableNetworkLayers() {
		// Unchecked cast. Because of type erasure, a value of another element type stored under
		// this key only fails with ClassCastException when its elements are read.
		return (Set<String>) get(APPLICABLE_NETWORK_LAYERS);
	}

	/**
	 * Set the applicable network layers. This is a set of solution specific network layer names.
	 */
	public void setApplicableNetworkLayers(Set<String> layers) {
		// Validate.notNull throws IllegalArgumentException. This is the only null check among the
		// QosMapping setters; an empty set still passes.
		Validate.notNull(layers);

		put(APPLICABLE_NETWORK_LAYERS, layers);
	}

	/**
	 * Gets the Bandwidth profile capabilities. This can be null if the Qos does not handle bandwidth profiles.
	 */
	public AssociatedCapabilitiesResponseData getBandwidthProfileCapabilities() {
		// A null result means the capability is not handled, not that it failed to load.
		return (AssociatedCapabilitiesResponseData) getNestedAdapterData(BANDWIDTHPROFILE_CAPABILITIES);
	}

	/**
	 * Sets the Bandwidth profile capabilities. Null can be used to indicate this qos does not handle bandwidth profiles.
	 */
	public void setBandwidthProfileCapabilities(AssociatedCapabilitiesResponseData capabilities) {
		putNestedAdapterData(BANDWIDTHPROFILE_CAPABILITIES, capabilities);
	}

	/**
	 * Gets the traffic classification capabilities. This can be null if the Qos does not handle traffic classification.
	 */
	public AssociatedCapabilitiesResponseData getTrafficClassificationCapabilities() {
		return (AssociatedCapabilitiesResponseData) getNestedAdapterData(TRAFFICCLASSIFICATION_CAPABILITIES);
	}

	/**
	 * Sets the traffic classification capabilities. Null can be used to indicate this qos does not handle traffic classification.
	 */
	public void setTrafficClassificationCapabilities(AssociatedCapabilitiesResponseData capabilities) {
		putNestedAdapterData(TRAFFICCLASSIFICATION_CAPABILITIES, capabilities);
	}

	/**
	 * Gets the queue mapping set capabilities. This can be null if the Qos does not handle queue mapping sets.
	 */
	public AssociatedCapabilitiesResponseData getQueueMappingSetCapabilities() {
		return (AssociatedCapabilitiesResponseData) getNestedAdapterData(QUEUEMAPPINGSET_CAPABILITIES);
	}

	/**
	 * Sets the queue mapping set capabilities. Null can be used to indicate this qos does not handle queueMappingSet.
	 */
	public void setQueueMappingSetCapabilities(AssociatedCapabilitiesResponseData capabilities) {
		putNestedAdapterData(QUEUEMAPPINGSET_CAPABILITIES, capabilities);
	}

	/**
	 * Gets the common marker capabilities. This can be null if the Qos does not handle common markers.
	 */
	public AssociatedMarkerCapabilitiesResponseData getCommonMarkerCapabilities() {
		return (AssociatedMarkerCapabilitiesResponseData) getNestedAdapterData(COMMONMARKER_CAPABILITIES);
	}

	/**
	 * Sets the common marker capabilities. Null can be used to indicate this qos does not handle common marker.
	 */
	public void setCommonMarkerCapabilities(AssociatedMarkerCapabilitiesResponseData capabilities) {
		putNestedAdapterData(COMMONMARKER_CAPABILITIES, capabilities);
	}

	/**
	 * Gets the conforming marker capabilities. This can be null if the Qos does not handle conforming markers.
	 */
	public AssociatedMarkerCapabilitiesResponseData getConformingMarkerCapabilities() {
		return (AssociatedMarkerCapabilitiesResponseData) getNestedAdapterData(CONFORMINGMARKER_CAPABILITIES);
	}

	/**
	 * Sets the conforming marker capabilities. Null can be used to indicate this qos does not handle conforming markers.
	 */
	public void setConformingMarkerCapabilities(AssociatedMarkerCapabilitiesResponseData capabilities) {
		putNestedAdapterData(CONFORMINGMARKER_CAPABILITIES, capabilities);
	}

	/**
	 * Gets the non conforming marker capabilities. This can be null if the Qos does not handle non conforming markers.
	 */
	public AssociatedMarkerCapabilitiesResponseData getNonConformingMarkerCapabilities() {
		return (AssociatedMarkerCapabilitiesResponseData) getNestedAdapterData(NONCONFORMINGMARKER_CAPABILITIES);
	}

	/**
	 * Sets the non conforming marker capabilities. Null can be used to indicate this qos does not handle non conforming markers.
	 */
	public void setNonConformingMarkerCapabilities(AssociatedMarkerCapabilitiesResponseData capabilities) {
		putNestedAdapterData(NONCONFORMINGMARKER_CAPABILITIES, capabilities);
	}

	public boolean canCreate() {
		// The key is a string literal rather than a constant, so it must match the one in
		// setCanCreate character for character. The cast unboxes, so a null entry throws
		// NullPointerException.
		return (boolean) get("CAN_CREATE");
	}

	public boolean canDelete() {
		// The literal must match setCanDelete; same unboxing rule as canCreate.
		return (boolean) get("CAN_DELETE");
	}

	public boolean canUpdate() {
		// The literal must match setCanUpdate; same unboxing rule as canCreate.
		return (boolean) get("CAN_UPDATE");
	}

	public void setCanCreate(boolean canCreate) {
		put("CAN_CREATE", canCreate);
	}

	public void setCanDelete(boolean canDelete) {
		put("CAN_DELETE", canDelete);
	}

	public void setCanUpdate(boolean canUpdate) {
		put("CAN_UPDATE", canUpdate);
	}

	/**
	 * Gets the minimum number of instances required at one time.
	 */
	public Integer getMinInstances() {
		// Returned as Integer without unboxing, so null passes through. The "MIN_INSTANCES"
		// literal must match setMinInstances.
		return (Integer) get("MIN_INSTANCES");
	}

	public void setMinInstances(Integer min) {
		put("MIN_INSTANCES", min);
	}

	/**
	 * Gets the maximum number of instances allowed at one time.
	 */
	public Integer getMaxInstances() {
		// Returned as Integer without unboxing, so null passes through. The "MAX_INSTANCES"
		// literal must match setMaxInstances.
		return (Integer) get("MAX_INSTANCES");
	}

	public void setMaxInstances(Integer max) {
		put("MAX_INSTANCES", max);
	}

	/**
	 * Get whether this maps for ingress or egress traffic.
	 */
	public boolean isIngress() {
		// Casting the stored Object to boolean goes through Boolean and unboxes, so a null entry
		// throws NullPointerException. The same applies to every boolean getter in this class.
		return (boolean) get(INGRESS);
	}

	/**
	 * Set whether this maps for ingress or egress traffic.
	 */
	public void setIngress(boolean ingress) {
		put(INGRESS, ingress);
	}

	/**
	 * Get whether this can be applied to facilities.
	 */
	public boolean isApplicableToFacilities() {
		return (boolean) get(APPLICABLE_TO_FACILITIES);
	}

	/**
	 * Set whether this can be applied to facilities.
	 */
	public void setApplicableToFacilities(boolean applicable) {
		put(APPLICABLE_TO_FACILITIES, applicable);
	}

	/**
	 * Get whether this can be applied to service endpoints.
	 */
	public boolean isApplicableToServiceEndpoints() {
		return (boolean) get(APPLICABLE_TO_SERVICE_ENDPOINTS);
	}

	/**
	 * Set whether this can be applied to service endpoints.
	 */
	public void setApplicableToServiceEndpoints(boolean applicable) {
		put(APPLICABLE_TO_SERVICE_ENDPOINTS, applicable);
	}

	/**
	 * Get whether this can be applied to ingress push endpoints.
	 */
	public boolean isApplicableToPushOnIngressEndpoints() {
		return (boolean) get(APPLICABLE_TO_PUSH_ON_INGRESS);
	}

	/**
	 * Set whether this can be applied to ingress push endpoints.
	 */
	public void setApplicableToPushOnIngressEndpoints(boolean applicable) {
		put(APPLICABLE_TO_PUSH_ON_INGRESS, applicable);
	}

	/**
	 * Get whether this can be applied to egress push endpoints.
	 */
	public boolean isApplicableToPushOnEgressEndpoints() {
		return (boolean) get(APPLICABLE_TO_PUSH_ON_EGRESS);
	}

	/**
	 * Set whether this can be applied to egress push endpoints.
	 */
	public void setApplicableToPushOnEgressEndpoints(boolean applicable) {
		put(APPLICABLE_TO_PUSH_ON_EGRESS, applicable);
	}

	/**
	 * Gets whether the QosMapping is a fixed or a modifiable one
	 *
	 * @return true if its fixed, false otherwise
	 */
	public boolean isFixed() {
		return (boolean) get(FIXED);
	}

	/**
	 * Sets whether the QosMapping is a fixed or a modifiable one
	 *
	 * @param fixed true if its fixed
	 */
	public void setFixed(boolean fixed) {
		put(FIXED, fixed);
	}

	/**
	 * Sets the CTPs that automation should use as a possible set of
	 * connection termination points for the Qos.
	 */
	public void setCtpIDs(Set<InventoryMinimalId> ids) {
		// No null check, so getCtpIDs may return null.
		put(CTP_MINIMAL_IDS, ids);
	}

	/**
	 * Sets the TTPs that automation should use as a possible set of
	 * termination points for the Qos.
	 */
	public void setTtpIDs(Set<InventoryMinimalId> ids) {
		// No null check, so getTtpIDs may return null.
		put(TTP_MINIMAL_IDS, ids);
	}

	/**
	 * Get the CTPs that automation should use as a possible set of
	 * connection termination points for the Qos.
	 */
	@SuppressWarnings("unchecked")
	public Set<InventoryMinimalId> getCtpIDs() {
		return (Set<InventoryMinimalId>) get(CTP_MINIMAL_IDS);
	}

	/**
	 * Get the TTPs that automation should use as a possible set of
	 * termination points for the Qos.
	 */
	@SuppressWarnings("unchecked")
	public Set<InventoryMinimalId> getTtpIDs() {
		return (Set<InventoryMinimalId>) get(TTP_MINIMAL_IDS);
	}

	/**
	 * Sets whether this has no capabilities at all.
	 */
	public void setNoCapabilities(boolean noCapabilities) {
		put(NO_CAPABILITIES, noCapabilities);
	}

	/**
	 * Get whether this has no capabilities at all.
	 */
	public boolean isNoCapabilities() {
		// Both argument constructors set this flag. After the empty constructor it must be set
		// before this is read, or unboxing throws NullPointerException.
		return (boolean) get(NO_CAPABILITIES);
	}
}
