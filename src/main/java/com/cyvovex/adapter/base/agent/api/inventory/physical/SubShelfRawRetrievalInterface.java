/*
 * Contract an adapter implements to return raw sub-shelf attributes for one entity by ID and type,
 * or a list covering all sub-shelves.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface SubShelfRawRetrievalInterface {

	public RawAttrsResponseData getRawSubShelfData(String entityID, String entityType) throws RequestFailure;
	
	public List<RawAttrsResponseData> getAllRawSubShelfData() throws RequestFailure;
}
