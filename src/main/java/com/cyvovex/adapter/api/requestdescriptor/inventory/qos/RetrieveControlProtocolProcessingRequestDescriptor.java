package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class RetrieveControlProtocolProcessingRequestDescriptor extends
		RequestDescriptor<RetrieveControlProtocolProcessingRequestArguments, ControlProtocolProcessingResponseData> {

	/** The request name. */
	public static final String REQUEST_NAME = "RetrieveControlProtocolProcessing_REQ";

	/**
	 * Instantiates a new retrieve control protocol processing request
	 * descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public RetrieveControlProtocolProcessingRequestDescriptor(RetrieveControlProtocolProcessingRequestArguments args) {
		// A new ControlProtocolProcessingResponseData is created for every descriptor, so each
		// request fills its own reply holder. REQUEST_NAME is the name handed to the base, so
		// renaming the constant changes the request name itself.
		super(REQUEST_NAME, false, args, new ControlProtocolProcessingResponseData());
	}
}
