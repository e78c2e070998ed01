package com.cyvovex.adapter.api.responsedatabuilder.pm;

import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;

/**
 * Class used to extract a {@link RetrievePMsResponseData} from a {@link PMCollectionBuilder}.
 */
public class PMResponseDataExtractor {
	
	/**
	 * Public method to get a RetrievePMsResponseData from a PMCollectionBuilder.
	 * @param builder the builder to extract the response data from
	 * @return the response data
	 */
	public RetrievePMsResponseData getResponseData(PMCollectionBuilder builder) {
		// Delegates to the builder's own getResponseData. A null builder fails with a
		// NullPointerException.
		return builder.getResponseData();
	}

}
