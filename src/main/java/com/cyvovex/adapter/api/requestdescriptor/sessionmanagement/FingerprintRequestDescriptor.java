/*
 * Describes the Fingerprint_REQ request, which takes no real arguments and fills a
 * FingerprintResponseData result.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.FingerprintResponseData;

public class FingerprintRequestDescriptor extends RequestDescriptor<EmptyArguments, FingerprintResponseData>  {

	 public static final String REQUEST_NAME = "Fingerprint_REQ";
	 
    /**
     * Unlike descriptors that build their own EmptyArguments, this one takes the instance from the
     * caller and passes it to the base class unchanged.
     */
    public FingerprintRequestDescriptor(EmptyArguments requestArguements) {
        super(REQUEST_NAME, false, requestArguements, new FingerprintResponseData());
    }

}
