package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OtherResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OthersContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.LogicalResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will get a list of Others inventory that is not represented by any
 * of the other classes
 * 
 * 
 */
public abstract class RetrieveOthersInventoryRequestHandlerBase
		extends AgentBaseStrategy<EmptyArguments, OthersContainerResponseData> {

	/**
	 * Constructor that sets the base data
	 * 
	 * @param aHandler
	 */
	public RetrieveOthersInventoryRequestHandlerBase(BaseCommand aHandler) {
		this.copyData(aHandler);
	}

	/**
	 * A default noop constructor
	 */
	public RetrieveOthersInventoryRequestHandlerBase() {
	}

	/**
	 * Implement this method to return an object that implemented the
	 * {@link OtherInventoryRetrievalInterface}
	 * 
	 * @return {@link OtherInventoryRetrievalInterface}
	 */
	public abstract OtherInventoryRetrievalInterface getRetrieveService();

	@Override
	protected OthersContainerResponseData handleRequest(EmptyArguments args)
			throws RequestFailure {

		// get the Other Inventory retrieve service
		OtherInventoryRetrievalInterface retrieveService = getRetrieveService();
		// getRetrieveService must not return null. retrieveAllOtherInventory is called once per
		// request.
		List<OtherBuilder> otherBuilderList = retrieveService
				.retrieveAllOtherInventory();

		// an object to stuff responses into
		OthersContainerResponseData container = new OthersContainerResponseData();

		// An empty result is treated as a failure, not as an empty inventory. Null and empty lists
		// fail with distinct messages.
		if (otherBuilderList != null && !otherBuilderList.isEmpty()) {
			List<OtherResponseData> otherResponseDataList = new ArrayList<OtherResponseData>();
			LogicalResponseDataExtractor extractor = new LogicalResponseDataExtractor();

			// One OtherResponseData is added per builder, in list order, and duplicates are kept.
			for (OtherBuilder otherBuilder : otherBuilderList) {
				otherResponseDataList.add(extractor
						.getOtherResponseData(otherBuilder));
			}
			container.setOthers(otherResponseDataList);
		} else if (otherBuilderList == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter return a null value from retrieveAllOtherInventory().");
		} else {
			throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter return an empty invenotry from retrieveAllOtherInventory().");
		}
		// The container is only returned when it holds at least one entry.
		return container;
	}

}
