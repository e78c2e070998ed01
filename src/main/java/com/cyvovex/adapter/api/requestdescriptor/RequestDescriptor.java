/*
 * Base class for request descriptors that stores a request name, a publishable flag, an argument
 * object and a response-data object, set in the constructor and then only read by the getters. The
 * constructor checks the runtime subclass's simple name against the request name passed by that
 * subclass, and throws IllegalArgumentException before any field is set when they do not match.
 */
package com.cyvovex.adapter.api.requestdescriptor;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;

import java.io.Serializable;

/**
 * <p>
 * This abstract class implements the RequestDescriptorInterface.</br>
 * The constructor checks that the class name and the request name follow the naming convention.
 * </p>
 */
public abstract class RequestDescriptor<A extends RequestArgumentsInterface, D extends ResponseDataInterface> implements Serializable, RequestDescriptorInterface<A, D>
{
	private static final long serialVersionUID = -6854190694848366532L;
	private static String CLASS_NAME_SUFFIX = "RequestDescriptor";
	private static String REQUEST_NAME_SUFFIX = "_REQ";
	private String requestName;
	private boolean isPublishable;
	private A requestArguments;
	private D responseData;

	public RequestDescriptor(String requestName, boolean isPublishable, A requestArguments, D responseData)
	{
		String className = getClass().getSimpleName();
        int classNameSuffixIndex = className.indexOf(CLASS_NAME_SUFFIX);
		// The suffix must occur, and its first occurrence must end the name:
		// "TestRequestDescriptor" has length 21, the suffix starts at index 4, and 21 - 4 = 17,
		// the suffix length, so the check passes.
		if (classNameSuffixIndex >= 0 && (className.length() - classNameSuffixIndex) == CLASS_NAME_SUFFIX.length())
		{
		    // Reached only after the class name passes; a null request name fails here with a
		    // NullPointerException.
		    int requestNameSuffixIndex = requestName.indexOf(REQUEST_NAME_SUFFIX);
		    // The same end-of-string test on the request name: "Test_REQ" has length 8, "_REQ"
		    // starts at 4, and 8 - 4 = 4.
		    if (requestNameSuffixIndex >= 0 && (requestName.length() - requestNameSuffixIndex) == REQUEST_NAME_SUFFIX.length()) 
		    {
		        String classPrefix = className.substring(0, className.indexOf(CLASS_NAME_SUFFIX));
        	    String requestNamePrefix = requestName.substring(0, requestName.indexOf(REQUEST_NAME_SUFFIX));
    		    // Case-sensitive comparison, so "Test" from the class name matches "Test_REQ" but
    		    // not "test_REQ".
    		    if (classPrefix.equals(requestNamePrefix))
    		    {
        	        this.requestName = requestName;
                	this.isPublishable = isPublishable;
                	this.requestArguments = requestArguments;
                	this.responseData = responseData;
    		    }
    		    else {
    		        throw new IllegalArgumentException("Class '" + className + "' prefix (" + classPrefix + ") must match request name prefix (" + requestNamePrefix + ").");
    		    }
    		}
    		else {
    		    throw new IllegalArgumentException("The '" + requestName +"' of class '" + className + "' does not respect the naming convention of RequestName followed by _REQ.");
    		}
		}
		else {
		    throw new IllegalArgumentException("The '" + className +"' class does not respect the naming convention of RequestName followed by RequestDescriptor.");
		}
	}

    @Override
    public String getRequestName()
    {
        return requestName;
    }

    @Override
    public boolean isPublishable()
    {
        return isPublishable;
    }

    @Override
    public A getRequestArguments()
    {
        return requestArguments;
    }

    @Override
    public D getResponseData()
    {
        return responseData;
    }
}
