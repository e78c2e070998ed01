/*
 * Serves a request for the raw parameters of one logical resource of the 'other' inventory kind.
 * The request's inventory id is read through OtherIdInterpreter to get the entity id and the
 * configured resource subtype. These go to the subclass hook retrieveOtherInventoryParameters, and
 * the ParameterBuilder it returns is flattened by ResponseDataExtractor into a string map. That
 * map is the only entry of the returned raw-attribute container.
 */
package com.cyvovex.adapter.base.agent.api.inventory.networkintegrity;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.other.OtherIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.networkintegrity.ParameterBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Base class for retrieving parameters of 'Logical' other inventory resources
 * 
 */
public abstract class RetrieveOtherInventoryParametersRequestHandlerBase extends
		AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData> {

	/**
	 * 
	 * Constructor
	 * 
	 * @param aHandler
	 *            handler
	 */
	public RetrieveOtherInventoryParametersRequestHandlerBase(BaseCommand aHandler) {
		copyData(aHandler);
	}

	/**
	 * Constructor
	 */
	public RetrieveOtherInventoryParametersRequestHandlerBase() {
	}

	@Override
	protected RawAttrsContainerResponseData handleRequest(InventoryRetrieveRequestArguments args) throws RequestFailure {
		RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
		ResponseDataExtractor extractor = new ResponseDataExtractor();
		// The id comes from the typed inventory arguments rather than the adapter data map. The
		// response entry is keyed by this original id, not by the interpreted parts passed to the
		// hook.
		InventoryId id = args.getInventoryId();
		OtherIdInterpreter idInterpreter = new OtherIdInterpreter(id);
		ParameterBuilder parameters = retrieveOtherInventoryParameters(idInterpreter.getEntityId(), idInterpreter.getConfigResourceSubtype());
		// A null builder becomes an OPERATION_FAILED failure whose message names the interpreted
		// entity id and subtype, joined by a slash.
		if (parameters == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Parameters from " + idInterpreter.getEntityId() + "/" + idInterpreter.getConfigResourceSubtype() + " cannot be retrieved from the NE");
		}
		RawAttrsResponseData rawData = new RawAttrsResponseData(id);
		rawData.addRawAttrs(extractor.getRawAttrs(parameters));
		container.setSingleRawAttrsResponseData(rawData);
		return container;
	}

	/**
	 * Retrieve parameters of the specified other inventory resource instance from the ME
	 */

	public abstract ParameterBuilder retrieveOtherInventoryParameters(String entityId, String configResourceSubtype) throws RequestFailure;

}
