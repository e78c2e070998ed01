package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;

/**
 * This wrapper class is used to extract {@link RawAttrsResponseData} from the
 * {@link RawAttributeBuilder}.
 * 
 */
public class RawAttributeExtractor {

	private RawAttributeBuilder rawBuilder = null;

	/**
	 * Creates extractor for the provided raw attributes builder.
	 * 
	 * @param builder
	 *            RawAttributeBuilder
	 */
	public RawAttributeExtractor(RawAttributeBuilder builder) {
		rawBuilder = builder;
	}

	/**
	 * Returns RawAttrsResponseData.
	 * 
	 * @return raw response data
	 */
	public RawAttrsResponseData getRawAttrsResponseData() {
		// Reads the builder's live data on each call. A null builder fails here, not at
		// construction.
		return rawBuilder.getRawAttrResponseData();
	}

}
