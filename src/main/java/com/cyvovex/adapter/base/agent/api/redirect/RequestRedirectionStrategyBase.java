package com.cyvovex.adapter.base.agent.api.redirect;

import com.cyvovex.adapter.api.AdapterDataFactory;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.HashMap;
import java.util.Map;

/**
 * The RequestRedirectionStrategyBase class is an AgentBaseStrategy subclass
 * intended to provide handling for the case where an Adapter supports
 * the redirection of a request from one request to another.  This allows
 * the Adapter to convert a specified request from one request to a
 * different request.
 *
 * @param <A> the subtype of RequestArguments that is passed to the Request Redirection Strategy
 *            indicating its arguments.
 * @param <D> the subtype of Response Data that this Request Redirection Strategy ultimately outputs.
 */
public abstract class RequestRedirectionStrategyBase<A extends RequestArguments, D extends ResponseData>
        extends AgentBaseStrategy<A, D> {
    private final Class<D> responseDataClass;

    /**
     * The class is required because its name tells the data factory which response type to build.
     */
    protected RequestRedirectionStrategyBase(Class<D> responseDataClass) throws RequestFailure {
        if (responseDataClass == null) {
            throw new RequestFailure(RequestError.INSUFFICENT_PARAMETERS_FOR_REQUEST,
                    "RequestRedirectionResponseDataBuilder subclass did not specify the responseDataClass");
        }
        this.responseDataClass = responseDataClass;
    }

    /**
     * Final, so subclasses supply only redirectRequest. The redirection is wrapped into a response
     * data object of type D.
     */
    @Override
    final protected D handleRequest(A args) throws RequestFailure {
        RequestRedirection rr = redirectRequest(args);
        // A redirection is mandatory: there is no fallback to handling the request directly.
        if (rr == null) {
            throw new RequestFailure(RequestError.RESPONSE_ERROR, "The Adapter returned a null RequestRedirection.");
        }

        Map<String, Object> data = new HashMap<String, Object>();
        // The factory uses this key to pick the class to create. The unchecked cast relies on it
        // building exactly responseDataClass.
        data.put("adapterDataClass", responseDataClass.getName());
        data.put("REQUEST_REDIRECTION_RESPONSE_DATA", rr.toResponseDataMap());
        return (D) AdapterDataFactory.createAdapterDataObject(data);
    }

    protected abstract RequestRedirection redirectRequest(A requestArguments) throws RequestFailure;
}
