/*
 * Base class for marker capability builders. Each holds one response data object supplied by a
 * subclass constructor. A static helper converts fixed QoS mapping builders into response objects,
 * and getResponseData exposes the held object as a single-element list.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.FixedQosMappingCapabilitiesForMarkerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.MarkerCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Superclass for all marker capabilities (simple, common, mapping, etc.).
 */
public abstract class MarkerCapabilitiesBuilder<CapabilitiesResponseData extends MarkerCapabilitiesResponseData> extends QosCapabilitiesBuilder {
	/**
	 * Set only in the constructor and never reassigned, so both getters return the same instance.
	 */
	private CapabilitiesResponseData responseData;
	
	protected MarkerCapabilitiesBuilder(CapabilitiesResponseData rd) {
		// Rejects a null argument before it is stored. Because of this check, getResponseData
		// never adds null to its list.
		Validate.notNull(rd, "rd is null");
		this.responseData = rd;
	}
	
	public CapabilitiesResponseData getCapabilitiesResponseData() {
		return this.responseData;
	}
	
	protected static final List<FixedQosMappingCapabilitiesForMarkerResponseData> toResponseData(List<FixedQosMappingCapabilitiesForMarkerBuilder> builders) {
		// A null or empty input gives a new empty list rather than null, so callers can pass the
		// result on without checking it.
		if (builders == null || builders.isEmpty()) {
			return CollectionFactory.newArrayList(0);
		} else {
			List<FixedQosMappingCapabilitiesForMarkerResponseData> ret = CollectionFactory.newArrayList();
			// Keeps input order: builders A then B produce A's response then B's. A null element
			// in the list would fail when its getResponseData is called.
			for (FixedQosMappingCapabilitiesForMarkerBuilder b : builders) {
				ret.add(b.getResponseData());
			}
			return ret;
		}
	}
	
	/**
	 * Builds a new list on each call, always holding exactly the one stored response object.
	 */
	public List<ResponseData> getResponseData() {
		List<ResponseData> ret = CollectionFactory.newArrayList();
		ret.add(this.responseData);
		return ret;
	}
	

}
