package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Class is acting as a container for OtherResponseData objects, providing them
 * as a single nested object.
 *
 */
public class OthersContainerResponseData extends ResponseData {
	
	/**
	 * OthersContainerResponseData extend Map allowing variable implementation to add attributes to the response.
	 */
	private static final long serialVersionUID = 1L;
	
	private static final String OTHERS = "others";
	
	/**
	 * Constructor for OthersContainerResponseData creates a Map
	 */
	public OthersContainerResponseData() { }
	
	public OthersContainerResponseData(List<OtherResponseData> others) {
		this.setOthers(others);
	}
	
	public void setOthers(List<OtherResponseData> others) {
		// A null list is rejected with an IllegalArgumentException. An empty list is accepted and
		// stored, so an empty container is still valid.
		Validate.notNull(others);
		this.putNestedAdapterDataList(OTHERS, others);
	}
	
	public List<OtherResponseData> getOthers() {
		return this.getNestedAdapterDataList(OTHERS);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// nothing to do
	}
}
