package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

/**
 * A request descriptor defines what data to write to a channel in a
 * {@link com.cyvovex.adapter.api.requestmessage.RequestMessage}, and what kind of
 * data to read in the corresponding
 * {@link com.cyvovex.adapter.api.responsemessage.ResponseMessage}
 *
 * @see com.cyvovex.adapter.api.requestmessage.RequestMessage
 * @see com.cyvovex.adapter.api.responsemessage.ResponseMessage
 */
public class RetrieveTrafficClassificationRawAttrsRequestDescriptor
		extends AbstractRetrieveRawAttrsRequestDescriptor {

	/** The request name. */
	public static final String REQUEST_NAME = "RetrieveTrafficClassificationRawAttrs_REQ";

	/**
	 * Instantiates a new retrieve traffic classification raw attrs request
	 * descriptor.
	 * 
	 * @param args
	 *            the args
	 */
	public RetrieveTrafficClassificationRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments args) {
		// The raw attrs base class supplies the reply handling. This class contributes only the
		// request name and the common InventoryRetrieveRequestArguments, not the classification
		// specific arguments.
		super(REQUEST_NAME, args);
	}
}
