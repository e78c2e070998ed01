package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Implementations serve both branches of the matching handler. A null or empty list from
 * getAllRawPortData fails the request, and a null single result means the port is absent.
 */
public interface PortRawRetrievalInterface {

	/**
	 * This retrieves the raw attributes for a Port
	 * @param entityId		the Port entityId
	 * @param entityType	the EntityCode for a specific Port type
	 * @return	The raw attributes data associated with given entityId
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public RawAttrsResponseData getRawPortData(String entityId, String entityType)
			throws RequestFailure;
	
	/**
	 * This retrieves the raw attributes for all Port
	 * @return	The raw attributes data of all Port
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public List<RawAttrsResponseData> getAllRawPortData() throws RequestFailure;

}
