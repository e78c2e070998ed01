/*
 * Methods an adapter implements to return raw resource data from the device, grouped into
 * physical, logical and custom inventory. Each group has three lookups: one resource by ID, type
 * and type name; all resources of one type; and all resources of a type and type name.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalEquipmentResponseDataBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface ResourceRawRetrievalInterface {
	/**
	 * Returns builders across every resource without filtering by type.
	 */
	List<ResponseDataBuilder> getAllRawResourceData() throws RequestFailure;
	/**
	 * Physical lookups return PhysicalEquipmentResponseDataBuilder, while logical and custom
	 * lookups return the general ResponseDataBuilder.
	 */
	PhysicalEquipmentResponseDataBuilder getPhysicalInventoryRawResourceData(String resourceId, String resourceType, String resourceTypeName)
			throws RequestFailure;
	List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceType(String resourceType) throws RequestFailure;
	List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceSubType(String resourceType, String resourceTypeName)
			throws RequestFailure;
	/**
	 * Takes the same arguments as the physical single-resource lookup, but searches logical
	 * inventory.
	 */
	ResponseDataBuilder getLogicalInventoryRawResourceData(String resourceId, String resourceType, String resourceTypeName)
			throws RequestFailure;
	List<ResponseDataBuilder> getLogicalInventoryDataByResourceType(String resourceType) throws RequestFailure;
	List<ResponseDataBuilder> getLogicalInventoryDataByResourceSubType(String resourceType, String resourceTypeName)
			throws RequestFailure;
	/**
	 * Custom retrieval uses the same ID, type and type-name arguments as the physical and logical
	 * lookups.
	 */
	ResponseDataBuilder getCustomRawResourceData(String resourceId, String resourceType, String resourceTypeName)
			throws RequestFailure;
	List<ResponseDataBuilder> getCustomDataByResourceType(String resourceType) throws RequestFailure;
	List<ResponseDataBuilder> getCustomDataByResourceSubType(String resourceType, String resourceTypeName)
			throws RequestFailure;
}
