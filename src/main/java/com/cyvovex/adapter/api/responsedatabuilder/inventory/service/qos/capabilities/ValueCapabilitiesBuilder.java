package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.DiscreteValuesCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.ValueCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.ValueRangeCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;
import java.util.Set;

/**
 * A builder application can use to easily create DiscreteValues or ValueRange capabilities responseData.
 */
public class ValueCapabilitiesBuilder extends QosCapabilitiesBuilder {
	
	/**
	 * Set once by whichever constructor runs. Both getters return this same instance, so a change
	 * made through one getter is seen through the other.
	 */
	private ValueCapabilitiesResponseData responseData;

	/**
	 * Constructs an instance of ValueCapabilitiesBuilder, with a minimum supported value, a maximum supported value, and an increment (delta) between supported values.
	 * 
	 * @param min The minimum supported value.
	 * @param max The maximum supported value.
	 * @param increment The increment (delta) between supported values.
	 */
	public ValueCapabilitiesBuilder(long min, long max, long increment) {
		this.responseData = new ValueRangeCapabilitiesResponseData(min, max, increment);
	}

	/**
	 * Constructs an instance of ValueCapabilitiesBuilder , with a set of discrete values.
	 * 
	 * @param values The discrete values.
	 */
	public ValueCapabilitiesBuilder(Set<Long> values) {
		this.responseData = new DiscreteValuesCapabilitiesResponseData(values);
	}

	/**
	 * Returns the capabilities responseData as a list of ResponseData that can be attached to the DataTransportEquipmentSpecification.
	 */
	public List<ResponseData> getResponseData() {
		// Builds a new one-element list on each call. The list holds the shared responseData
		// itself, not a copy.
		List<ResponseData> ret = CollectionFactory.newArrayList();
		ret.add(this.responseData);
		return ret;
	}
	
	/**
	 * Returns the capabilities responseData as a ValueCapabilitiesResponseData directly.
	 */
	public ValueCapabilitiesResponseData getCapabilitiesResponseData() {
		return this.responseData;
	}
}
