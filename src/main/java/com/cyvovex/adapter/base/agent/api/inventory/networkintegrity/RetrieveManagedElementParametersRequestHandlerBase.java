/*
 * Serves a request for the raw parameters of the managed element as a whole. It reads nothing from
 * the request arguments. Instead it calls the subclass hook getManagedElementParameters, flattens
 * the returned ParameterBuilder into a string map with ResponseDataExtractor, and wraps that map
 * as the single raw-attribute entry of the response container.
 */
package com.cyvovex.adapter.base.agent.api.inventory.networkintegrity;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.networkintegrity.ParameterBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

/**
 * Base class for retrieving Network Integrity managed element parameters
 */

public abstract class RetrieveManagedElementParametersRequestHandlerBase extends
                AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {

	@Override
	protected RawAttrsContainerResponseData handleRequest(RequestArguments args)
			throws RequestFailure, CannotEditAttribute {
		RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
		ResponseDataExtractor extractor = new ResponseDataExtractor();
		ParameterBuilder parameters = getManagedElementParameters();
		// A null builder is reported as a RequestFailure that names the element through
		// getNeIdentifier and carries no RequestError code.
		if (parameters == null) {
			throw new RequestFailure("No parameters were returned from the NE " + getNeIdentifier());
		}
		// The whole element has no per-resource id, so the entry is keyed by the fixed id "1" with
		// type "N/A". Any consumer matching on the id sees these fixed values for every element.
		InventoryId id = new InventoryId("1", "N/A");
		RawAttrsResponseData rawData = new RawAttrsResponseData(id);
		Map<String, String> rawDataMap = extractor.getRawAttrs(parameters);
		rawData.addRawAttrs(rawDataMap);
		container.setSingleRawAttrsResponseData(rawData);
		return container;
	}

	/** interface to be implemented by the agent manufacturer */
	public abstract ParameterBuilder getManagedElementParameters()
			throws RequestFailure;

	/**
	 * Constructor
	 * 
	 * @param env
	 *            env
	 */
	public RetrieveManagedElementParametersRequestHandlerBase(BaseCommand env) {
		copyData(env);
	}

	public RetrieveManagedElementParametersRequestHandlerBase() {
	}

}
