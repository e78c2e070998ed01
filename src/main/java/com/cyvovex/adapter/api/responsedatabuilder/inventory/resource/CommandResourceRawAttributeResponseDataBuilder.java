package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceRawAttributeResponseData;
import com.cyvovex.oss.shared.util.Pair;

/**
 * One response object lives for the whole builder. getResponse returns that same object, so
 * statuses set afterwards still show in it. Success is TRUE with a null message.
 */
public class CommandResourceRawAttributeResponseDataBuilder{

	private CommandResourceRawAttributeResponseData response;
	
	public CommandResourceRawAttributeResponseDataBuilder() {
		super();
		this.response = new CommandResourceRawAttributeResponseData();
	}

	public CommandResourceRawAttributeResponseData getResponse() {
		return response;
	}

	/**
	 * @param res
	 *            Pair describing the operation status.
	 */
	public void setRawAttributeStatus(Pair<Boolean, String> res) {
		response.setRawAttributeStatus(res);
	}

	/**
	 * To indicate successful operation.
	 */
	public void setRawAttributeSuccessfulStatus() {
		response.setRawAttributeStatus(new Pair<Boolean, String>(Boolean.TRUE, null));
	}

	/**
	 * To indicate failed operation and corresponding error details.
	 * 
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void setRawAttributeFailureStatus(String errorMsg) {
		response.setRawAttributeStatus(new Pair<Boolean, String>(Boolean.FALSE, errorMsg));
	}


}
