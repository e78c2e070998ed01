/*
 * Describes the Keepalive_REQ request, which has no arguments and no result data.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class KeepaliveRequestDescriptor extends RequestDescriptor<EmptyArguments,EmptyResponseData>{
	
	 public static final String REQUEST_NAME = "Keepalive_REQ";
	 
	    /**
	     * The caller supplies the EmptyArguments instance; the response holder is always a new
	     * EmptyResponseData.
	     */
	    public KeepaliveRequestDescriptor(EmptyArguments requestArguements) {
	        super(REQUEST_NAME, false, requestArguements, new EmptyResponseData());
	    }

}
