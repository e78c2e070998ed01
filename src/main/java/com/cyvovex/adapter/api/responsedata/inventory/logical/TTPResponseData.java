/*
 * Holds the attributes of one TTP inventory record as entries in the inherited key/value store.
 * Each setter writes its value under one of the string key constants below, and the matching
 * getter reads it back with a cast. Nested response objects and lists are stored through the
 * nested-data calls, so a getter must use the same kind of call as its setter. Most setters reject
 * null, so the six-argument constructor sets only the required fields and callers add the rest one
 * by one. Two static helpers turn layer-specific attributes into a set of "name~value" strings and
 * back.
 */
package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.TrafficDirection;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class TTPResponseData extends InventoryResponseData {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each getter and setter pair shares one of these keys, so changing a key's text changes where
	 * that value is both written and read.
	 */
	public static final String NETWORK_LAYER								= "networkLayer";
	public static final String NETWORK_LAYER_RATE					= "networkLayerRate";
	public static final String CHANNEL										= "channel";
	public static final String MONITOR_ONLY								= "monitorOnly";
	public static final String INWARD_FACING							= "inwardFacing";
	public static final String TRAFFIC_DIRECTION					= "trafficDirection";
	public static final String STATE											= "state";
	public static final String SUPPORTING_TTP_ID					= "supportingTTPId";
	public static final String EXPECTED_TRACE							= "expectedTrace";
	public static final String TRANSMITTED_TRACE					= "transmittedTrace";
	public static final String RECEIVED_TRACE							= "receivedTrace";
	public static final String FAREND_NE_ID								= "farEndNEId";
	public static final String FAREND_NE_IP_ADDR					= "farEndNEIPAddr";
	public static final String FAREND_NE_OSI_ADDR					= "farEndNEOSIAddr";
	public static final String FAREND_TTP_ENTITY_DATA			= "farEndTTPEntityData";
	public static final String FAREND_TTP_ENTITY_ID				= "farEndTTPEntityId";
	public static final String LAYER_SPECIFIC_ATTRS				= "layerSpecificAttrs";
	public static final String XCONABLE_LAYER_RATES				= "xconableLayerRates";
	/**
	 * Unlike the other keys, this one is protected, so only subclasses and this package can use
	 * it.
	 */
	protected static final String MINIMAL_ENTITY_TYPE		  = "MINIMAL_ENTITY_TYPE";
	public static final String DESCRIPTION							  = "description";
	public static final String NATIVE_NAME							  = "nativeName";
	
	public TTPResponseData() {}
	
	/**
	 * Builds the full id by pairing MOType.TTP with the given id before handing it to the
	 * superclass. The three fields set here reject null, so a null minimalEntityType, networkLayer
	 * or networkLayerRate throws IllegalArgumentException.
	 */
	public TTPResponseData(InventoryId id, InventoryMinimalId parentId, String minimalEntityType, String instanceId, String networkLayer, String networkLayerRate) {
		super(new InventoryFullId(MOType.TTP, id), parentId, instanceId);
		
		setMinimalEntityType(minimalEntityType);
		setNetworkLayer(networkLayer);
		setNetworkLayerRate(networkLayerRate);
	}
	
	/** Use the other constructor instead. */
	@Deprecated
	public TTPResponseData(InventoryId id, InventoryMinimalId parentId, String minimalEntityType, String instanceId, String networkLayer, String networkLayerRate,
			String userLabel, boolean monitorOnly, boolean inwardFacing,TrafficDirection trafficDirection, StateResponseData state,
			InventoryMinimalId supportingTTPId, String expectedTrace, String transmittedTrace, String receivedTrace,String channel,
			String farEndNEId, String farEndNEIPAddr, String farEndNEOSIAddr, String farEndTTPEntityData, String farEndTTPEntityId,
			LayerSpecificAttrsResponseData layerSpecificAttrs, List<XConableLayerRateResponseData> xconableInfo, String configResourceSubtype) {
		
		// The required fields are set first through the main constructor, then each remaining
		// argument goes through its setter. Most of the setters shown here reject null, so a null
		// channel, state or trace throws IllegalArgumentException. supportingTTPId may be null
		// because its setter has no check.
		this(id, parentId, minimalEntityType, instanceId, networkLayer, networkLayerRate);
		
		setUserLabel(userLabel);
		setMonitorOnly(monitorOnly);
		setInwardFacing(inwardFacing);
		setTrafficDirection(trafficDirection);
		setState(state);
		setSupportingTTPId(supportingTTPId);
		setExpectedTrace(expectedTrace);
		setTransmittedTrace(transmittedTrace);
		setReceivedTrace(receivedTrace);
		setChannel(channel);
		setFarEndNEId(farEndNEId);
		setFarEndNEIPAddr(farEndNEIPAddr);
		setFarEndNEOSIAddr(farEndNEOSIAddr);
		setFarEndTTPEntityData(farEndTTPEntityData);
		setFarEndTTPEntityId(farEndTTPEntityId);
		setLayerSpecificAttrs(layerSpecificAttrs);
		setXconableInfo(xconableInfo);
		setConfigResourceSubtype(configResourceSubtype);
	}
	
	/**
	 * Returns whatever is stored under the key, cast to Boolean; a value of another type under
	 * this key would throw ClassCastException.
	 */
	public Boolean getMonitorOnly() {
		return (Boolean)get(MONITOR_ONLY);
	}

	/**
	 * Stores the primitive as a Boolean object, which lets getMonitorOnly's cast succeed.
	 */
	public void setMonitorOnly(boolean monitorOnly) {
		put(MONITOR_ONLY, Boolean.valueOf(monitorOnly));
	}

	public Boolean getInwardFacing() {
		return (Boolean)get(INWARD_FACING);
	}

	public void setInwardFacing(boolean inwardFacing) {
		put(INWARD_FACING, Boolean.valueOf(inwardFacing));
	}
	
	public StateResponseData getState() {
		return (StateResponseData) getNestedAdapterData(STATE);
	}

	public void setState(StateResponseData state) {
		// Validate.notNull throws IllegalArgumentException on null. The value goes in through
		// putNestedAdapterData, matching getState's use of getNestedAdapterData.
		Validate.notNull(state);
		putNestedAdapterData(STATE, state);
	}
	
	public String getChannel() {
		return (String) get(CHANNEL);
	}

	public void setChannel(String channel) {
		Validate.notNull(channel);
		put(CHANNEL, channel);
	}

	public String getExpectedTrace() {
		return (String) get(EXPECTED_TRACE);
	}

	public void setExpectedTrace(String expectedTrace) {
		Validate.notNull(expectedTrace);
		put(EXPECTED_TRACE, expectedTrace);
	}

	public String getNetworkLayer() {
		return (String) get(NETWORK_LAYER);
	}

	public void setNetworkLayer(String networkLayer) {
		Validate.notNull(networkLayer);
		put(NETWORK_LAYER, networkLayer);
	}

	public String getNetworkLayerRate() {
		return (String) get(NETWORK_LAYER_RATE);
	}

	public void setNetworkLayerRate(String networkLayerRate) {
		Validate.notNull(networkLayerRate);
		put(NETWORK_LAYER_RATE, networkLayerRate);
	}

	public TrafficDirection getTrafficDirection() {
		return (TrafficDirection) get(TRAFFIC_DIRECTION);
	}

	public void setTrafficDirection(TrafficDirection trafficDirection) {
		Validate.notNull(trafficDirection);
		put(TRAFFIC_DIRECTION, trafficDirection);
	}

	public String getReceivedTrace() {
		return (String) get(RECEIVED_TRACE);
	}

	public void setReceivedTrace(String receivedTrace) {
		Validate.notNull(receivedTrace);
		put(RECEIVED_TRACE, receivedTrace);
	}

	public String getTransmittedTrace() {
		return (String) get(TRANSMITTED_TRACE);
	}

	public void setTransmittedTrace(String transmittedTrace) {
		Validate.notNull(transmittedTrace);
		put(TRANSMITTED_TRACE, transmittedTrace);
	}

	public InventoryMinimalId getSupportingTTPId() {
		return (InventoryMinimalId) get(SUPPORTING_TTP_ID);
	}

	/**
	 * This is one of the few setters with no null check, so it can store null.
	 */
	public void setSupportingTTPId(InventoryMinimalId supportingTTPId) {
		put(SUPPORTING_TTP_ID, supportingTTPId);
	}

	public String getFarEndNEId() {
		return (String) get(FAREND_NE_ID);
	}

	public void setFarEndNEId(String farEndNEId) {
		Validate.notNull(farEndNEId);
		put(FAREND_NE_ID, farEndNEId);
	}

	public String getFarEndNEIPAddr() {
		return (String) get(FAREND_NE_IP_ADDR);
	}

	public void setFarEndNEIPAddr(String farEndNEIPAddr) {
		Validate.notNull(farEndNEIPAddr);
		put(FAREND_NE_IP_ADDR, farEndNEIPAddr);
	}

	public String getFarEndNEOSIAddr() {
		return (String) get(FAREND_NE_OSI_ADDR);
	}

	public void setFarEndNEOSIAddr(String farEndNEOSIAddr) {
		Validate.notNull(farEndNEOSIAddr);
		put(FAREND_NE_OSI_ADDR, farEndNEOSIAddr);
	}

	public String getFarEndTTPEntityData() {
		return (String) get(FAREND_TTP_ENTITY_DATA);
	}

	public void setFarEndTTPEntityData(String farEndTTPEntityData) {
		Validate.notNull(farEndTTPEntityData);
		put(FAREND_TTP_ENTITY_DATA, farEndTTPEntityData);
	}

	public String getFarEndTTPEntityId() {
		return (String) get(FAREND_TTP_ENTITY_ID);
	}

	public void setFarEndTTPEntityId(String FarEndTTPEntityId) {
		Validate.notNull(FarEndTTPEntityId);
		put(FAREND_TTP_ENTITY_ID, FarEndTTPEntityId);
	}

	public LayerSpecificAttrsResponseData getLayerSpecificAttrs() {
		return (LayerSpecificAttrsResponseData) getNestedAdapterData(LAYER_SPECIFIC_ATTRS);
	}

	public void setLayerSpecificAttrs(LayerSpecificAttrsResponseData layerSpecificAttrs) {
		Validate.notNull(layerSpecificAttrs);
		putNestedAdapterData(LAYER_SPECIFIC_ATTRS, layerSpecificAttrs);
	}
	
	public List<XConableLayerRateResponseData> getXconableInfo() {
		// Reads the list through the nested-list call that matches setXconableInfo.
		return getNestedAdapterDataList(XCONABLE_LAYER_RATES);
	}
	
	public void setXconableInfo(List<XConableLayerRateResponseData> xconableInfo) {
		Validate.notNull(xconableInfo);
		putNestedAdapterDataList(XCONABLE_LAYER_RATES, xconableInfo);
	}
	
	public void setMinimalEntityType(String minimalEntityType) {
		Validate.notNull(minimalEntityType);
		put(MINIMAL_ENTITY_TYPE, minimalEntityType);
	}
	
	public String getMinimalEntityType() {
		return (String) get(MINIMAL_ENTITY_TYPE);
	}
	
	public String getNativeName() {
		return (String) get(NATIVE_NAME);
	}

	public void setNativeName(String nativeName) {
		Validate.notNull(nativeName);
		put(NATIVE_NAME, nativeName);
	}

	public String getDescription() {
		return (String) get(DESCRIPTION);
	}

	public void setDescription(String description) {
		Validate.notNull(description);
		put(DESCRIPTION, description);
	}
		
	/**
	 * Performs no checks; the notNull calls in the setters are the only validation on this class.
	 */
	@Override
	public void validateData() {
	}

	/**
	 * Separates a name from its value in each encoded entry.
	 */
	private static final String NAME_VALUE_SEPARATOR  = "~";
	/**
	 * Marker written in place of a null value so that the decoder can restore null.
	 */
	private static final String NULL_VALUE  = ";;";
	
	/**
	 * Encodes each attribute as name, separator, then value. For example, {A=null, B=x} becomes
	 * the set {"A~;;", "B~x"}, which collectionToString then joins. The attrs argument must not be
	 * null.
	 */
	public static String layerSpecificAttributesToString(LayerSpecificAttrsResponseData attrs) {
		Set<String> nameValues = new HashSet<String>();
		for (Map.Entry<String, String> attr : attrs.getAllLayerSpecificAttrs().entrySet()) {
			nameValues.add(attr.getKey() + NAME_VALUE_SEPARATOR + (attr.getValue() == null ? NULL_VALUE : attr.getValue()));
		}
		// Map keys are unique, so the set holds one entry per attribute; HashSet gives no fixed
		// order.
		return collectionToString(nameValues);
	}
	
	/**
	 * Reverses layerSpecificAttributesToString: it splits each entry at the separator, maps the
	 * null marker back to null and adds the pair to a new object.
	 */
	public static LayerSpecificAttrsResponseData layerSpecificAttributesFromString(String attrsString) {	
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		Set<String> nameValues = setFromString(attrsString);
		for (String nameValue : nameValues) {
			// split takes a regular expression, but "~" has no special meaning in one, so the
			// split is literal. Trailing empty strings are dropped, so "B~" yields a single part.
			String[] parts = nameValue.split(NAME_VALUE_SEPARATOR);
			// An entry that splits into more than two parts, such as a name or value that contains
			// "~", is skipped without any error.
			if (parts.length  == 1 || parts.length == 2) {
				// A single part means the value was empty. For example, "B~" decodes to name "B"
				// with value "".
				String value = parts.length == 1 ? "" : parts[1];
				// A stored value that is literally ";;" also decodes to null, because it cannot be
				// told apart from the marker.
				if (value.equals(NULL_VALUE)) {
					value = null;
				}
				attrs.addLayerSpecificAttr(parts[0], value);
			}
		}
		return attrs;
	}
}
