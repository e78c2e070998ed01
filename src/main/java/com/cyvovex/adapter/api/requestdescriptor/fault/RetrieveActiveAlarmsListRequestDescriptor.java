/*
 * Describes the RetrieveActiveAlarmsList request, which sends empty arguments and expects an
 * active alarms container as response data.
 */
package com.cyvovex.adapter.api.requestdescriptor.fault;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.fault.ActiveAlarmsContainerResponseData;

/**
 * Request descriptor for "RetrieveActiveAlarmsList_REQ".
 */
public class RetrieveActiveAlarmsListRequestDescriptor extends
    RequestDescriptor<EmptyArguments, ActiveAlarmsContainerResponseData> {

    public static final String REQUEST_NAME = "RetrieveActiveAlarmsList_REQ";

    public RetrieveActiveAlarmsListRequestDescriptor() {
        // Passed as not publishable, with a fresh argument object and a fresh response object for
        // every descriptor.
        super(REQUEST_NAME, false, new EmptyArguments(), new ActiveAlarmsContainerResponseData());
    }
}
