package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;

import java.util.List;

/**
 * Gives access to the raw attribute data of a SONETPathXConServiceBuilder.
 *
 */
public class SONETPathXConServiceBuilderExtractor {
	/**
	 * Return the raw attribute data for the builder provided.
	 * @param service
	 */
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData(SONETPathXConServiceBuilder service) {
		// Delegates to the builder, so the result includes the per-TTP entries that the builder
		// adds.
		return service.getRawAttrsResponseData();
	}
}
