package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates a general inventory container response data.
 */
public class InventoryContainerResponseData<R extends InventoryResponseData> extends ResponseData  {

	private static final long serialVersionUID = 1L;

	/**
	 * Key of the nested list. The setters, the getters and validateData all go through this one
	 * entry.
	 */
	private static final String RESPONSE_LIST_ID = "responseList";

	@Override
	public void validateData() throws InvalidDataException {

		// Validation of each element is left to validateAdapterDataList. Nothing is checked on the
		// container itself.
		validateAdapterDataList(getInventoryResponseDataList());
	}

	/**
	 * Sets the list of inventory response data objects for the container.
	 * 
	 * @param responseDataList List of inventory response data objects.
	 */
	public void setInventoryResponseDataList(List<R>responseDataList){

		putNestedAdapterDataList(RESPONSE_LIST_ID, responseDataList);
	}
	
	/**
	 * Gets the list of inventory response data objects for the container.
	 * 
	 * @return List of inventory response data objects for the container.
	 */
	public List<R> getInventoryResponseDataList() {

		return getNestedAdapterDataList(RESPONSE_LIST_ID);
	}
	
	/**
	 * Sets a single inventory response data object for the container.
	 * This is a convenience method invoked when the container contains only one 
	 * inventory response data object.
	 * 
	 * @param responseData An inventory response data object for the container.
	 */
	public void setSingleInventoryResponseData(R responseData) {

		// Replaces any list already stored with a new one-element list. A null argument is added
		// to the list as it is.
		List<R> list = new ArrayList<R>(1);
		list.add(responseData);
		setInventoryResponseDataList(list);
	}

	/**
	 * Gets a single inventory response data object in the container.
	 * This is a convenience method for use when it is known that the container 
	 * should contain a single inventory response data object.
	 * 
	 * @return The single inventory response data object from the container.
	 * @throws IllegalStateException If the container does not contain a single element.
	 */
	public R getSingleInventoryResponseData() throws IllegalStateException {
		
		List<R> list = getInventoryResponseDataList();

		// An empty list and a list of two or more both throw, and the message gives the size, for
		// example "Size of list: 0".
		if(list.size() != 1)
			throw new IllegalStateException("List does not contain a single element. Size of list: " + list.size());
		
		return list.get(0);
	}
}
