package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class EditTrafficClassificationRequestDescriptor extends
		RequestDescriptor<EditTrafficClassificationRequestArguments, InventoryIdResponseData> {

	/** The request name. */
	public static final String REQUEST_NAME = "EditTrafficClassification_REQ";

	/**
	 * Instantiates a new edits the traffic classification request descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public EditTrafficClassificationRequestDescriptor(EditTrafficClassificationRequestArguments args) {
		// The reply is read into an InventoryIdResponseData rather than a
		// TrafficClassificationResponseData, so an edit gets back the id form, not the full record
		// the retrieve request reads. A new holder is created per descriptor.
		super(REQUEST_NAME, false, args, new InventoryIdResponseData());
	}
}
