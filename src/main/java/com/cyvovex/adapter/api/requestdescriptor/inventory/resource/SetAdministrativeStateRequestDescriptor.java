package com.cyvovex.adapter.api.requestdescriptor.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.SetAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class SetAdministrativeStateRequestDescriptor
		extends RequestDescriptor<SetAdministrativeStateRequestArguments, EmptyResponseData> {

	/**
	 * A fixed value keeps the serialized form stable across rebuilds, provided the class is
	 * serializable through its base.
	 */
	private static final long serialVersionUID = 1L;

	/** The request name. */
	public static final String REQUEST_NAME = "SetAdministrativeState_REQ";

	/**
	 * Instantiates a new sets the administrative state request descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public SetAdministrativeStateRequestDescriptor(SetAdministrativeStateRequestArguments args) {
		// EmptyResponseData is the reply type, so no reply payload is read back for this request.
		// The flag is true, as it is for every resource descriptor.
		super(REQUEST_NAME, true, args, new EmptyResponseData());
	}
}
