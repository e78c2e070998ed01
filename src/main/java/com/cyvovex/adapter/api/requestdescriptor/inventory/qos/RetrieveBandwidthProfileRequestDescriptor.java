package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveBandwidthProfileRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BandwidthProfileResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class RetrieveBandwidthProfileRequestDescriptor
		extends RequestDescriptor<RetrieveBandwidthProfileRequestArguments, BandwidthProfileResponseData> {

	/** The request name. */
	public static final String REQUEST_NAME = "RetrieveBandwidthProfile_REQ";

	/**
	 * Instantiates a new retrieve bandwidth profile request descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public RetrieveBandwidthProfileRequestDescriptor(RetrieveBandwidthProfileRequestArguments args) {
		// A new BandwidthProfileResponseData is created for every descriptor, so two requests
		// never share one reply holder. The false flag is the same value every qos descriptor
		// passes, unlike the resource descriptors.
		super(REQUEST_NAME, false, args, new BandwidthProfileResponseData());
	}
}
