package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveMarkerRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class RetrieveMarkerRequestDescriptor
		extends RequestDescriptor<RetrieveMarkerRequestArguments, MarkerResponseData> {

	/** The request name. */
	public static final String REQUEST_NAME = "RetrieveMarker_REQ";

	/**
	 * Instantiates a new retrieve marker request descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public RetrieveMarkerRequestDescriptor(RetrieveMarkerRequestArguments args) {
		// A new MarkerResponseData is created for every descriptor, so replies are never written
		// into a shared holder. The false flag is the value used by every qos descriptor.
		super(REQUEST_NAME, false, args, new MarkerResponseData());
	}
}
