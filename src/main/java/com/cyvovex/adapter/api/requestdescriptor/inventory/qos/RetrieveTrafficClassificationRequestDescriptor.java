package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficClassificationResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class RetrieveTrafficClassificationRequestDescriptor extends
		RequestDescriptor<RetrieveTrafficClassificationRequestArguments, TrafficClassificationResponseData> {

	/** The request name. */
	public static final String REQUEST_NAME = "RetrieveTrafficClassification_REQ";

	/**
	 * Instantiates a new retrieve traffic classification request descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public RetrieveTrafficClassificationRequestDescriptor(RetrieveTrafficClassificationRequestArguments args) {
		// The reply is read into a TrafficClassificationResponseData, whereas the edit request
		// reads an InventoryIdResponseData. A new holder is created for every descriptor, and the
		// false flag matches the other qos descriptors.
		super(REQUEST_NAME, false, args, new TrafficClassificationResponseData());
	}
}
