package com.cyvovex.adapter.api.requestdescriptor.custom;

import com.cyvovex.adapter.api.requestarguments.custom.CustomRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.custom.CustomResponseData;

/**
 * Request descriptor which ensures the originating subclass is correctly
 * encapsulated. No extra functionality added in this generic class.
 * 
 * @param <X>
 *            The subclass of {@link CustomRequestArguments} associated with
 *            this request
 * @param <Y>
 *            The subclass of {@link CustomResponseData} associated with this
 *            request
 */
public class CustomRequestDescriptor<X extends CustomRequestArguments, Y extends CustomResponseData> extends RequestDescriptor<X, Y> {

	private static final long serialVersionUID = 1L;

	/**
	 * @param requestName
	 *            The name to be used when referring to this request.
	 * @param isPublishable
	 *            Whether or not requests made from this descriptor can issue
	 *            events.
	 * @param requestArguments
	 *            The RequestArguments which are to be specified at request
	 *            rather than configuration time.
	 * @param responseData
	 *            The ResponseData which will be used to hold any results
	 *            associated with the configuration.
	 */
	public CustomRequestDescriptor(String requestName, boolean isPublishable, X requestArguments, Y responseData) {
		// Adds no behaviour of its own. Only the bounds on X and Y separate it from
		// RequestDescriptor, and they restrict both sides of a request to the custom argument and
		// response subclasses.
		super(requestName, isPublishable, requestArguments, responseData);
	}
}
