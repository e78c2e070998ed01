package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Capabilities describing what kind of QueueMappingSet can be created.
 */
public class QueueMappingSetCapabilitiesResponseData extends QosCapabilitiesResponseData {

	/**
	 * Changing this makes previously serialized instances incompatible with this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Storage keys for put and get. SUPPORTED_MATCH_TYPES is stored separately from the two
	 * SUPPORTS_MATCH flags, and setting one does not update the others.
	 */
	protected static final String SUPPORTED_MATCH_TYPES = "SUPPORTED_MATCH_TYPES";
	protected static final String TRAFFIC_DESCRIPTOR_CAPABILITIES = "TRAFFIC_DESCRIPTOR_CAPABILITIES";
	protected static final String QUEUES = "QUEUES";
	protected static final String SUPPORTS_MATCH_ALL = "SUPPORTS_MATCH_ALL";
	protected static final String SUPPORTS_MATCH_ANY = "SUPPORTS_MATCH_ANY";
	protected static final String MUST_MAP_ALL_TRAFFIC = "MUST_MAP_ALL_TRAFFIC";

	/**
	 * The supported ways in which a match may be performed.
	 */
	public static enum MatchType {

		/**
		 * Only used by the supported match types set. The constructor records match support
		 * through the two boolean flags instead.
		 */
		ALL, ANY
	}

	/**
	 * Empty constructor. Will leave everything set to null.
	 */
	public QueueMappingSetCapabilitiesResponseData() {
	}

	/**
	 * @param name                      name to be displayed to users influenced by this
	 * @param description               description to be displayed to users influenced by this
	 * @param supportsMatchAll          whether it supports match all
	 * @param supportsMatchAny          whether it supports match any
	 * @param trafficDescriptor         list of trafficDescriptor capabilities the QueueMappingSet supports
	 * @param queues                    set of queues the QueueMappingSet supports
	 * @param mustMapAllTraffic         whether the QueueMappingSet has to map all the traffic
	 * @param shareable                 whether it is shareable
	 * @param independentLifecycle      set if the lifecycle of the QueueMappingSet is independent on the Mapping referencing this
	 * @param fixedQosMappings          list of fixed QosMapping names
	 * @param minInstances              minimum number of instances of this list item
	 * @param maxInstances              maximum number of instances of this list item
	 * @param canCreate                 whether this is supported for creation
	 * @param canUpdate                 whether this is supported for updating
	 * @param canDelete                 whether this is supported for deletion
	 */
	public QueueMappingSetCapabilitiesResponseData(String name, String description, boolean supportsMatchAll,
												   boolean supportsMatchAny,
												   List<TrafficDescriptorCapabilitiesResponseData> trafficDescriptor,
												   Set<String> queues, boolean mustMapAllTraffic,
												   boolean shareable, boolean independentLifecycle,
												   List<String> fixedQosMappings,
												   Integer minInstances, Integer maxInstances,
												   boolean canCreate, boolean canUpdate, boolean canDelete) {
		// The supported match types and the owning entity type are not set here; only their own
		// setters store them.
		super(name, description);
		setSupportsMatchAll(supportsMatchAll);
		setSupportsMatchAny(supportsMatchAny);
		// A null list throws IllegalArgumentException; an empty list is accepted.
		setTrafficDescriptorCapabilities(trafficDescriptor);
		// A null or empty queue set throws IllegalArgumentException, so construction needs at
		// least one queue.
		setQueues(queues);
		setMustMapAllTraffic(mustMapAllTraffic);
		setShareable(shareable);
		setMinInstances(minInstances);
		setMaxInstances(maxInstances);
		setCanCreate(canCreate);
		setCanUpdate(canUpdate);
		setCanDelete(canDelete);
		setIndependentLifecycle(independentLifecycle);
		setFixedQosMappings(fixedQosMappings);
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

	/**
	 * Get the available queues.
	 */
	@SuppressWarnings("unchecked")
	public Set<String> getQueues() {
		return (Set<String>) get(QUEUES);
	}

	/**
	 * Set the available queues.
	 */
	public void setQueues(Set<String> queues) {
		Validate.notNull(queues);
		// Both null and empty fail with IllegalArgumentException; at least one queue name is
		// required.
		Validate.notEmpty(queues);

		put(QUEUES, queues);
	}

	/**
	 * Get whether a queue can be shared.
	 */
	public boolean isShareable() {
		// The "SHAREABLE" literal must match setShareable. A null entry throws
		// NullPointerException on unboxing.
		return (boolean) get("SHAREABLE");
	}

	/**
	 * Set whether a queue can be shared.
	 */
	public void setShareable(boolean shareable) {
		put("SHAREABLE", shareable);
	}

	/**
	 * Gets the minimum number of instances required at one time.
	 */
	public Integer getMinInstances() {
		return (Integer) get("MIN_INSTANCES");
	}

	public void setMinInstances(Integer min) {
		put("MIN_INSTANCES", min);
	}

	/**
	 * Gets the maximum number of instances allowed at one time.
	 */
	public Integer getMaxInstances() {
		return (Integer) get("MAX_INSTANCES");
	}

	public void setMaxInstances(Integer max) {
		put("MAX_INSTANCES", max);
	}

	/**
	 * Get the owning entity type associated with these capabilities.
	 */
	public OwningEntityTypeResponseData getOwningEntityType() {
		return (OwningEntityTypeResponseData) getNestedAdapterData("OWNING_ENTITY_TYPE");
	}

	/**
	 * Set the owning entity type associated with these capabilities.
	 */
	public void setOwningEntityType(OwningEntityTypeResponseData owner) {
		// A null owner throws IllegalArgumentException, so there is no way to clear the owner
		// through this setter.
		Validate.notNull(owner);

		putNestedAdapterData("OWNING_ENTITY_TYPE", owner);
	}

	public boolean canCreate() {
		return (boolean) get("CAN_CREATE");
	}

	public boolean canDelete() {
		return (boolean) get("CAN_DELETE");
	}

	public boolean canUpdate() {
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
	 * Get the set of supported match types.
	 */
	@SuppressWarnings("unchecked")
	public Set<MatchType> getSupportedMatchTypes() {
		return (Set<MatchType>) get(SUPPORTED_MATCH_TYPES);
	}

	/**
	 * Set the set of supported match types.
	 */
	public void setSupportedMatchTypes(Set<MatchType> types) {
		Validate.notNull(types);
		// At least one match type is required; null or empty throws IllegalArgumentException.
		Validate.notEmpty(types);

		put(SUPPORTED_MATCH_TYPES, types);
	}

	/**
	 * Sets the list of supported trafficDescriptorCapabilities.
	 *
	 * @param tds the list of trafficDescriptorCapabilities
	 * @see #getTrafficDescriptorCapabilities()
	 */
	public void setTrafficDescriptorCapabilities(List<TrafficDescriptorCapabilitiesResponseData> tds) {
		Validate.notNull(tds);
		// Stored as a nested adapter data list rather than a plain value, so it is read back with
		// getNestedAdapterDataList.
		putNestedAdapterDataList(TRAFFIC_DESCRIPTOR_CAPABILITIES, tds);
	}

	/**
	 * Gets the list of supported trafficDescriptorCapabilities.
	 *
	 * @return the list of trafficDescriptorCapabilities
	 * @see #setTrafficDescriptorCapabilities(List)
	 */
	public List<TrafficDescriptorCapabilitiesResponseData> getTrafficDescriptorCapabilities() {
		return getNestedAdapterDataList(TRAFFIC_DESCRIPTOR_CAPABILITIES);
	}

	/**
	 * Set whether match all is supported.
	 */
	public void setSupportsMatchAll(boolean supportsMatchAll) {
		put(SUPPORTS_MATCH_ALL, supportsMatchAll);
	}

	/**
	 * Set whether match any is supported.
	 */
	public void setSupportsMatchAny(boolean supportsMatchAny) {
		put(SUPPORTS_MATCH_ANY, supportsMatchAny);
	}

	/**
	 * Get whether match all is supported.
	 *
	 * @return true if supported
	 */
	public boolean isSupportsMatchAll() {
		return (boolean) get(SUPPORTS_MATCH_ALL);
	}

	/**
	 * Get whether match any is supported.
	 *
	 * @return true if supported
	 */
	public boolean isSupportsMatchAny() {
		return (boolean) get(SUPPORTS_MATCH_ANY);
	}

	/**
	 * Gets whether the QueueMappingSet has an independent lifecycle
	 *
	 * @return true if it has, false otherwise
	 */
	public boolean isIndependentLifecycle() {
		// The literal must match setIndependentLifecycle. A null entry throws NullPointerException
		// on unboxing.
		return (boolean) get("INDEPENDENT_LIFECYCLE");
	}

	/**
	 * Sets whether the QueueMappingSet has an independent lifecycle
	 */
	public void setIndependentLifecycle(boolean independentLifecycle) {
		put("INDEPENDENT_LIFECYCLE", independentLifecycle);
	}

	/**
	 * Sets the fixed QosMapping names
	 */
	public void setFixedQosMappings(List<String> fixedQosMappings) {
		// No check, so null or an empty list is stored as given.
		put("FIXED_QOSMAPPINGS", fixedQosMappings);
	}

	/**
	 * Gets the fixed QosMapping names
	 */
	@SuppressWarnings("unchecked")
	public List<String> getFixedQosMappings() {
		return (List<String>) get("FIXED_QOSMAPPINGS");
	}

	/**
	 * Sets whether it must apply to all the traffic
	 *
	 * @param mustMapAllTraffic - if it does
	 */
	public void setMustMapAllTraffic(boolean mustMapAllTraffic) {
		put(MUST_MAP_ALL_TRAFFIC, mustMapAllTraffic);
	}

	/**
	 * Get whether the QueueMappingSet must apply to all traffic.
	 *
	 * @return true if it does
	 */
	public boolean isMustMapAllTraffic() {
		return (boolean) get(MUST_MAP_ALL_TRAFFIC);
	}
}
