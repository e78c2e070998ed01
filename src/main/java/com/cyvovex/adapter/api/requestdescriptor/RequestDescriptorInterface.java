package com.cyvovex.adapter.api.requestdescriptor;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;

/**
 * <p>
 * This interface defines what a request descriptor need to implement.</br>
 * The requestName attributes value must match the class prefix, i.e. :</br>
 </br>
 * Class name = TestRequestDescriptor
 * Request name = Test_REQ
 </br>
 * They both share the 'Test' prefix.
 * The 2 includes the suffix defined as this :</br>
 * Class name suffix = 'RequestDescriptor'
 * Request name suffix = '_REQ'
 * </p>
 */
public interface RequestDescriptorInterface<A extends RequestArgumentsInterface, D extends ResponseDataInterface>
{
	/**
	 * Returns the name of the request.
	 * @return name of the request
	 */
	public String getRequestName();

    /**
     * Tells if the request is publishable.</br>
     * @return true if it's publishable, false if not
     */
	public boolean isPublishable();

	/**
	 * Returns the arguments of the request.
	 * @return the arguments of the request
	 */
	public A getRequestArguments();

	/**
	 * Returns the {@link ResponseDataInterface} of the request.
	 * @return the instance of the {@link ResponseDataInterface}
	 */
	public D getResponseData();
}
