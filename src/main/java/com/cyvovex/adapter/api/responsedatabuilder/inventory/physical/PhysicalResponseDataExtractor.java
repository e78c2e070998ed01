/*
 * Stateless pass-through that lets request handlers read what a
 * PhysicalInventoryResponseDataBuilder has gathered. Each method forwards to the builder's getter
 * of the same name and returns its result as it is, with no copying, filtering or checks. Because
 * the class keeps no fields, one instance can serve any number of builders.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentProtectionGroupResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.ManagedElementResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PluggableTransceiverModuleResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PortResponseData;

import java.util.List;

/**
 * Gives the request handlers access to the response data held by a {@link PhysicalInventoryResponseDataBuilder}.
 */
public class PhysicalResponseDataExtractor {

	/**
	 * A null builder fails here with a NullPointerException, as it does in every other method of
	 * this class.
	 */
	public ManagedElementResponseData getManagedElementResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getManagedElementResponseData();
	}

	public List<EquipmentHolderResponseData> getAllEquipmentHolderResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getAllEquipmentHolderResponseData();
	}

	public List<CircuitPackResponseData> getAllCircuitPackResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getAllCircuitPackResponseData();
	}

	/**
	 * The entityId is handed to the builder unchanged; what an unknown ID yields is up to the
	 * builder.
	 */
	public CircuitPackResponseData getSingleCircuitPackResponseData(PhysicalInventoryResponseDataBuilder builder, String entityId) {
		return builder.getSingleCircuitPackResponseData(entityId);
	}

	public List<EquipmentProtectionGroupResponseData> getAllEquipmentProtectionGroupResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getAllEquipmentProtectionGroupResponseData();
	}

	public List<PortResponseData> getAllPortResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getAllPortResponseData();
	}

	public List<PluggableTransceiverModuleResponseData> getAllPluggableTransceiverModuleResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getAllPluggableTransceiverModuleResponseData();
	}

	/**
	 * Returns the builder's combined raw-attribute resources, not a per-type list like the other
	 * methods.
	 */
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData(PhysicalInventoryResponseDataBuilder builder) {
		return builder.getRawAttrsResponseData();
	}

}
