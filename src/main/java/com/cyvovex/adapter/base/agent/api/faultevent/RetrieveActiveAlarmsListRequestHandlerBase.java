/*
 * Serves a no-argument active-alarm request by asking the subclass for a fault data builder
 * through getActiveAlarms, then flattening that builder into the alarm list of the response. The
 * subclass only supplies the builder; FaultResponseDataExtractor does the conversion here.
 */
package com.cyvovex.adapter.base.agent.api.faultevent;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.fault.ActiveAlarmsContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.FaultResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.FaultResponseDataExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Base method for retrieving all of the active alarmsand return to client. The adapter that implements this must only return a builder.
 * Base will call Extractor to proerply breakup the builder.
 * 
 */
public abstract class RetrieveActiveAlarmsListRequestHandlerBase
    extends AgentBaseStrategy<EmptyArguments, ActiveAlarmsContainerResponseData> {

    @Override
    protected ActiveAlarmsContainerResponseData handleRequest(EmptyArguments requestData)
        throws RequestFailure, CannotEditAttribute {
        ActiveAlarmsContainerResponseData result = new ActiveAlarmsContainerResponseData();
        FaultResponseDataBuilder builder = this.getActiveAlarms();

        // A null builder is treated as an operation failure, not as an empty alarm list, so an
        // adapter with no alarms still has to hand back a builder.
        if (builder == null) {
            throw new RequestFailure(RequestError.OPERATION_FAILED,
                "Adapter did not return a Fault data builder");
        }
        else {
            result.setAlarms(FaultResponseDataExtractor.getFaultResponseDataList(builder));
            return result;
        }
    }

    /**
     * Must not return null, or handleRequest fails with OPERATION_FAILED; a RequestFailure thrown
     * here passes straight out of handleRequest.
     */
    public abstract FaultResponseDataBuilder getActiveAlarms()
        throws RequestFailure;

}
