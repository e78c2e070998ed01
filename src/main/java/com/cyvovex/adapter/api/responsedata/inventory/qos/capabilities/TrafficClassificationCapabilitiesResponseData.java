/*
 * Stores a traffic-classification capability as keyed entries in the inherited response-data
 * store, with typed getters and setters that translate between Java values and those keys. The
 * long constructor fills every key except the owning entity type by calling the setters, so the
 * setters' checks also guard construction: a null or empty descriptor list makes it throw
 * IllegalArgumentException. The descriptor list and the owning entity type go through the nested
 * adapter-data calls, while the flags, instance counts and fixed mapping list use put and get
 * directly. validateData adds no checks, so nothing ties the minimum instance count to the
 * maximum.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.List;

import org.apache.commons.lang.Validate;

/*
  This class defines capabilities for traffic classification: match-all/match-any support, traffic descriptor
  capabilities, instance limits and lifecycle flags.
*/

public class TrafficClassificationCapabilitiesResponseData extends QosCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String MUST_MAP_ALL_TRAFFIC			= "MUST_MAP_ALL_TRAFFIC";
	protected static final String SUPPORTS_MATCH_ALL			= "SUPPORTS_MATCH_ALL";
	protected static final String SUPPORTS_MATCH_ANY			= "SUPPORTS_MATCH_ANY";
	protected static final String SUPPORTED_MATCH_TYPES			= "SUPPORTED_MATCH_TYPES";
	protected static final String TRAFFIC_DESCRIPTOR_CAPABILITIES	= "TRAFFIC_DESCRIPTOR_CAPABILITIES";	
	
	/**
	 * The no-argument constructor sets no keys, and each boolean getter casts the stored object to
	 * a primitive, so reading a flag before its setter has run throws NullPointerException if get
	 * yields null for a missing key.
	 */
	public TrafficClassificationCapabilitiesResponseData() {
	}

	public TrafficClassificationCapabilitiesResponseData(String name, String description, boolean supportsMatchAll, boolean supportsMatchAny, List<TrafficDescriptorCapabilitiesResponseData> tds, boolean mustMapAllTraffic, boolean shareable, boolean independentLifecycle, List<String> fixedQosMappings, Integer minInstances, Integer maxInstances, boolean canCreate, boolean canUpdate, boolean canDelete) {
		// Name and description go to the parent constructor before any key of this class is
		// written.
		super(name, description);

		setMustMapAllTraffic(mustMapAllTraffic);		
		setSupportsMatchAll(supportsMatchAll);
		setSupportsMatchAny(supportsMatchAny);
		setTrafficDescriptorCapabilities(tds);
		setShareable(shareable);
		// Both instance bounds are boxed Integers and may be null; their getters then return null
		// rather than failing, unlike the boolean getters.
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

	public boolean isShareable() {
		return (boolean)get("SHAREABLE");
	}
	
	public boolean isMustMapAllTraffic() {
		return (boolean)get(MUST_MAP_ALL_TRAFFIC);
	}
	
	public void setMustMapAllTraffic(boolean b) {
		put(MUST_MAP_ALL_TRAFFIC, b);
	}
	
	public void setShareable(boolean b) {
		put("SHAREABLE", b);
	}

	public Integer getMinInstances() {
		return (Integer)get("MIN_INSTANCES");
	}
	
	public void setMinInstances(Integer min) {
		put("MIN_INSTANCES",min);
	}
	
	public Integer getMaxInstances() {
		return (Integer)get("MAX_INSTANCES");
	}
	
	public void setMaxInstances(Integer max) {
		put("MAX_INSTANCES", max);
	}
	
	public OwningEntityTypeResponseData getOwningEntityType() {
		return (OwningEntityTypeResponseData) getNestedAdapterData("OWNING_ENTITY_TYPE");

	}
	
	public void setOwningEntityType(OwningEntityTypeResponseData owner) {
		// A null owner is rejected with IllegalArgumentException before anything is stored, so an
		// earlier value stays in place.
		Validate.notNull(owner);
		putNestedAdapterData("OWNING_ENTITY_TYPE",owner);
	}
	
	public boolean canCreate() {
		return (boolean)get("CAN_CREATE");
	}
	
	public boolean canDelete() {
		return (boolean)get("CAN_DELETE");
	}
	
	public boolean canUpdate() {
		return (boolean)get("CAN_UPDATE");
	}
	
	public void setCanCreate(boolean b) {
		put("CAN_CREATE",b);
	}
	
	public void setCanDelete(boolean b) {
		put("CAN_DELETE",b);
	}
	
	public void setCanUpdate(boolean b) {
		put("CAN_UPDATE", b);
	}
	
	public void setTrafficDescriptorCapabilities(List<TrafficDescriptorCapabilitiesResponseData> tds) {
		Validate.notNull(tds);
		// notEmpty also fails on null, so a list with zero descriptors is refused; the elements
		// themselves are not checked.
		Validate.notEmpty(tds);		
		putNestedAdapterDataList(TRAFFIC_DESCRIPTOR_CAPABILITIES, tds);
	}
	
	public List<TrafficDescriptorCapabilitiesResponseData> getTrafficDescriptorCapabilities() {
		return this.<TrafficDescriptorCapabilitiesResponseData>getNestedAdapterDataList(TRAFFIC_DESCRIPTOR_CAPABILITIES);
	}
	
	public void setSupportsMatchAll(boolean b) {
		put(SUPPORTS_MATCH_ALL,b);
	}

	public void setSupportsMatchAny(boolean b) {
		put(SUPPORTS_MATCH_ANY, b);
	}

	public boolean isSupportsMatchAll() {
		return (boolean)get(SUPPORTS_MATCH_ALL);
	}
	
	public boolean isSupportsMatchAny() {
		return (boolean)get(SUPPORTS_MATCH_ANY);
	}
	
	public boolean isIndependentLifecycle() {
		return (boolean)get("INDEPENDENT_LIFECYCLE");
	}
	
	public void setIndependentLifecycle(boolean b) {
		put("INDEPENDENT_LIFECYCLE",b);
	}

	public void setFixedQosMappings(List<String> fixedQosMappings) {
		put("FIXED_QOSMAPPINGS",fixedQosMappings);
	}
	
	public List<String> getFixedQosMappings() {
		return (List<String>) get("FIXED_QOSMAPPINGS"); 
	}
}
