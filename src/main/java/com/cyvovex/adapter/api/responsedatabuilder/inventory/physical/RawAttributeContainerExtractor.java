package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * This wrapper class is used to extract {@link RawAttrsContainerResponseData}
 * from the list of {@link RawAttributeBuilder}.
 * 
 */
public class RawAttributeContainerExtractor {

	/**
	 * Each extractor owns a new container, filled once in the constructor.
	 */
	private RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();

	/**
	 * Builds container with the {@link RawAttrsResponseData} of every
	 * provided builder.
	 * 
	 * @param builderList
	 *            List of {@link RawAttributeBuilder}
	 */
	public RawAttributeContainerExtractor(List<RawAttributeBuilder> builderList) {
		List<RawAttrsResponseData> rawAttrsResponseDataList = new ArrayList<RawAttrsResponseData>();
		// Builder order is kept. An empty list gives an empty data list, and a null list throws
		// NullPointerException.
		for (RawAttributeBuilder builder : builderList) {
			// Adds each builder's own data object, not a copy.
			rawAttrsResponseDataList.add(builder.getRawAttrResponseData());
		}
		container.setRawAttrsResponseDataList(rawAttrsResponseDataList);
	}

	/**
	 * Returns raw attribute container.
	 * 
	 * @return The rawAttrsContainer that was set.
	 */
	public RawAttrsContainerResponseData getRawAttrsContainer() {
		return container;
	}

}
