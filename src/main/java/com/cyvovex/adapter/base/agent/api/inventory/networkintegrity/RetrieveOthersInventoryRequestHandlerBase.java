/*
 * Serves a request for every logical 'other' inventory resource. It calls the subclass hook
 * retrieveAllOtherInventory and converts each returned OtherBuilder into OtherResponseData with
 * LogicalResponseDataExtractor. The converted list keeps the hook's order and is stored in the
 * response container.
 */
package com.cyvovex.adapter.base.agent.api.inventory.networkintegrity;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OtherResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OthersContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.LogicalResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for retrieving all 'Logical' other inventory resources
 *
 */
public abstract class RetrieveOthersInventoryRequestHandlerBase extends
		AgentBaseStrategy<EmptyArguments, OthersContainerResponseData> {

	@Override
	protected OthersContainerResponseData handleRequest(EmptyArguments args) throws RequestFailure {
		List<OtherBuilder> otherBuilderList = retrieveAllOtherInventory();
		OthersContainerResponseData container = new OthersContainerResponseData();
		// A null list from the hook is not an error: the container is returned without calling
		// setOthers. An empty list, by contrast, sets an empty others list.
		if (otherBuilderList != null) {
			List<OtherResponseData> otherResponseDataList = new ArrayList<OtherResponseData>();
			LogicalResponseDataExtractor extractor = new LogicalResponseDataExtractor();
			// Each builder yields one response entry, so duplicates in the hook's list stay
			// duplicated in the response.
			for (OtherBuilder otherBuilder : otherBuilderList) {
				otherResponseDataList.add(extractor.getOtherResponseData(otherBuilder));
			}
			container.setOthers(otherResponseDataList);
		}
		return container;
	}

	/**
	 * Retrieve all logical inventory resource instances from the ME
	 */
	public abstract List<OtherBuilder> retrieveAllOtherInventory() throws RequestFailure;
}
