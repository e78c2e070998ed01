/*
 * Describes the SetDate request, tying its fixed name to caller-supplied arguments, with no
 * publishing and an empty response holder.
 */
package com.cyvovex.adapter.api.requestdescriptor.configuration;

import com.cyvovex.adapter.api.requestarguments.configuration.SetDateArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class SetDateRequestDescriptor extends RequestDescriptor<SetDateArguments, EmptyResponseData> {

    /**
     * Public so other code can match this request by name without building an instance.
     */
    public static final String REQUEST_NAME = "SetDate_REQ";

    public SetDateRequestDescriptor(SetDateArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
