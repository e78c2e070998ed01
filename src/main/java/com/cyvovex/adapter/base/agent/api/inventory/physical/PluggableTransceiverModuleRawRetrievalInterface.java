package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Implementations serve both branches of the matching handler. A null or empty list from the
 * all-entities call fails the request, and a null single result means the module is absent.
 */
public interface PluggableTransceiverModuleRawRetrievalInterface {

	/**
	 * This retrieves the raw attributes for a PluggableTransceiverModule
	 * @param entityId		the PluggableTransceiverModule entityId
	 * @param entityType	the EntityCode for a specific PluggableTransceiverModule type
	 * @return	The raw attributes data associated with given entity id
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public RawAttrsResponseData getRawPluggableTransceiverModuleData(String entityId, String entityType)
			throws RequestFailure;
	
	/**
	 * This retrieves the raw attributes for all PluggableTransceiverModule
	 * @return	The raw attributes data of all PluggableTransceiverModule
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public List<RawAttrsResponseData> getAllRawPluggableTransceiverModuleData() throws RequestFailure;

}
