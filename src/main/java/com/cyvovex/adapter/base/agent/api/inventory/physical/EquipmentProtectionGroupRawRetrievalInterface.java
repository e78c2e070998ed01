package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Implementations serve both branches of the matching handler: one entity looked up by id and
 * type, or every entity when no id is given. A null single result is reported as a missing entity.
 */
public interface EquipmentProtectionGroupRawRetrievalInterface {

	/**
	 * This retrieves the raw attributes for a EquipmentProtectionGroup
	 * @param entityId		the EquipmentProtectionGroup inventoryID
	 * @param entityType	the EntityCode for a specific EquipmentProtectionGroup type
	 * @return	The raw attributes data associated with given inventoryID
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public RawAttrsResponseData getRawEquipmentProtectionGroupData(String entityId, String entityType)
			throws RequestFailure;
	
	/**
	 * This retrieves the raw attributes for all EquipmentProtectionGroup
	 * @return	The raw attributes data of all EquipmentProtectionGroup
	 * @throws RequestFailure			throw this if there is a problem communicating to the network element
	 */
	public List<RawAttrsResponseData> getAllRawEquipmentProtectionGroupData() throws RequestFailure;

}
