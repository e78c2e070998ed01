package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.TrafficDescriptorCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;
import java.util.Set;

/**
 * A builder application can use to easily create TrafficDescriptor capabilities.
 */
public class TrafficDescriptorCapabilitiesBuilder extends QosCapabilitiesBuilder {
	
	/**
	 * Any classification or queue mapping set built from this builder holds this same instance.
	 */
	private TrafficDescriptorCapabilitiesResponseData responseData;

	/**
	 * Constructs an instance of TrafficDescriptorCapabilitiesBuilder.
	 * 
	 * @param field The field of the IP header supported by traffic classification.
	 * @param minMatches Minimal number of matched values of the field.
	 * @param maxMatches Maximal number of matched values of the field.
	 * @param permittedMatchedValues Permitted value of the field.
	 * @param required If true, the traffic descriptor must be configured.
	 */
	public TrafficDescriptorCapabilitiesBuilder(String field, int minMatches, int maxMatches, Set<String> permittedMatchedValues, boolean required) {
		// Nothing here checks that minMatches is at most maxMatches, or that the permitted values
		// fit the field. The values are strings, like the "0" to "7" that the 802.1p descriptors
		// produce.
		this.responseData = new TrafficDescriptorCapabilitiesResponseData(field, minMatches, maxMatches, permittedMatchedValues, required);
	}

	/**
	 * Returns the capabilities responseData as a list of ResponseData that can be attached to the DataTransportEquipmentSpecification.
	 */
	public List<ResponseData> getResponseData() {
		List<ResponseData> ret = CollectionFactory.newArrayList();
		ret.add(this.responseData);
		return ret;
	}
	
	/**
	 * Returns the capabilities responseData as a TrafficDescriptorCapabilitiesResponseData directly.
	 */
	public TrafficDescriptorCapabilitiesResponseData getCapabilitiesResponseData() {
		return this.responseData;
	}
}
