package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * The handler treats a null result as a missing element and fails the request.
 */
public interface ManagedElementRawRetrievalInterface {
	
	/**
	 * This retrieves the raw attributes for a ManagedElement
	 * @return	The raw attributes data
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public RawAttrsResponseData getRawManagedElementData()
			throws RequestFailure;

}
