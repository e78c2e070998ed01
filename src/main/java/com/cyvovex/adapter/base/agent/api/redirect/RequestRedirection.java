/*
 * Carries the name of the request to redirect to and, optionally, the arguments for it. The
 * constructor refuses a null name with a RequestFailure, so every instance has a target name.
 * toResponseDataMap turns the pair into the map form produced by RequestRedirectionResponseData;
 * it is package-private, used by the redirection strategy in this package.
 */
package com.cyvovex.adapter.base.agent.api.redirect;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.responsedata.redirect.RequestRedirectionResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.Map;

/**
 * The RequestRedirection is part of what is returned from an Adapter when a request
 * is to be redirected from one request to another.
 */
public class RequestRedirection {
    private final String targetRequestName;
    /**
     * Null when built with the one-argument constructor.
     */
    private final RequestArgumentsInterface targetRequestArguments;

    public RequestRedirection(String targetRequestName) throws RequestFailure {
        this(targetRequestName, null);
    }

    public RequestRedirection(String targetRequestName, RequestArgumentsInterface targetRequestArguments)
            throws RequestFailure {
        // Checked before any field is set, so no instance is created with a null name.
        if (targetRequestName == null) {
            throw new RequestFailure(RequestError.INSUFFICENT_PARAMETERS_FOR_REQUEST,
                    "targetRequestName cannot be null");
        }
        this.targetRequestName = targetRequestName;
        this.targetRequestArguments = targetRequestArguments;
    }

    public String getTargetRequestName() {
        return targetRequestName;
    }

    public RequestArgumentsInterface getTargetRequestArguments() {
        return targetRequestArguments;
    }

    /**
     * A new response-data object and map are built on each call.
     */
    Map<String, Object> toResponseDataMap() {
        RequestRedirectionResponseData respData = new RequestRedirectionResponseData(targetRequestName,
                targetRequestArguments);
        return respData.getResponseDataMap();
    }
}
