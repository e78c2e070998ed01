/*
 * Methods a device adapter implements so the sub-slot raw retrieval handler can fetch either one
 * sub-slot's raw-attribute builder by ID and type, or builders for all sub-slots.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical.raw;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface SubSlotRawRetrievalInterface {

	public RawAttributeBuilder getRawSubSlotData(String entityId, String entityType)
			throws RequestFailure;

	public List<RawAttributeBuilder> getAllRawSubSlotData() throws RequestFailure;

}
