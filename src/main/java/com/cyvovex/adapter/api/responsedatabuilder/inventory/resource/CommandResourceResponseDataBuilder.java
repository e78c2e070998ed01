package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceResponseData;
import com.cyvovex.oss.shared.util.Pair;

/**
 * Provides various operations to add resource status information.
 */

public class CommandResourceResponseDataBuilder {

	/**
	 * Created once; getResponse returns this same reference, so status set after it is handed out
	 * is still visible to the holder. Success is TRUE with a null message, failure FALSE with the
	 * caller's text.
	 */
	private CommandResourceResponseData response;

	/**
	 * Constructs initial response.
	 */
	public CommandResourceResponseDataBuilder() {
		response = new CommandResourceResponseData();
	}

	/**
	 * @return Response data object
	 */
	public CommandResourceResponseData getResponse() {
		return response;
	}

	/**
	 * To set command operation result from Resource processing.
	 * 
	 * @param res
	 *            Pair describing the operation status.
	 */
	public void setResourceStatus(Pair<Boolean, String> res) {
		response.setResourceStatus(res);
	}

	/**
	 * To indicate successful operation.
	 */
	public void setResourceSuccessfulStatus() {
		response.setResourceStatus(new Pair<Boolean, String>(Boolean.TRUE, null));
	}

	/**
	 * To indicate failed operation and corresponding error details.
	 * 
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void setResourceFailureStatus(String errorMsg) {
		response.setResourceStatus(new Pair<Boolean, String>(Boolean.FALSE, errorMsg));
	}

	
}
