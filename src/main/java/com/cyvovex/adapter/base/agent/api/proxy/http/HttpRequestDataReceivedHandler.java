/*
 * Runs when request data arrives from the proxy. It wraps the shared context map and fills in the
 * NE host and port if they are absent. It then passes the request through an ordered list of
 * functions and sends the result to the device through the proxy callback. A function returning
 * null stops the chain, and nothing is sent. The response is marked successful whether or not
 * anything was sent.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.AgentAdapterRequestInterface;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpProxyCallback;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestDataReceivedArguments;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.ConsolidateRequestHeadersFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpRequestDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.HostAddressReplacingHeaderValueFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.HttpHeaders;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.StoreHostValueRequestHeaderFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream.EmptyInputStreamToNullFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream.HttpInputStreams;

import java.util.Arrays;
import java.util.List;

/**
 * Handles received HTTP request data: applies the request functions to it and
 * forwards the result to the device through the proxy callback.
 */
public class HttpRequestDataReceivedHandler extends BaseCommand
        implements AgentAdapterRequestInterface<HttpRequestDataReceivedArguments, EmptyResponseData> {

    /**
     * Set on each execute call and read by the protected steps, so they only hold meaning during
     * and after execute on the same instance.
     */
    protected IncomingHttpRequestData httpRequestData;
    protected HttpProxyCallback proxyCallback;
    protected HttpRequestContext httpRequestContext;

    public AdapterResponseInterface<EmptyResponseData> execute(AdapterRequestInterface<HttpRequestDataReceivedArguments> request,
                                               AdapterInterface adapter) {
        AdapterResponseInterface<EmptyResponseData> response = request.createResponse();

        setData(request, response, adapter);

        httpRequestData = request.getRequestArguments().getIncomingHttpRequestData();
        proxyCallback = request.getRequestArguments().getHttpProxyCallback();
        // Built before populateHttpRequestContext and before the functions are created, since both
        // use it; every function receives this same object.
        httpRequestContext = new HttpRequestContext(request.getRequestArguments().getProxiedHttpRequestContext());

        populateHttpRequestContext();

        proxyHttpRequestData();

        response.setSuccessToTrue();

        return response;
    }

    protected void populateHttpRequestContext() {
        // Fills in values only when no hostname is stored, so an NE address already in the shared
        // map is kept.
        if (httpRequestContext.getNEHostname() == null) {
            // No NE address in the context yet, so take it from the NE's IP address details
            httpRequestContext.setNEHostname((String) getIPAddress().get("neIPAddr"));
            // Integer.parseInt throws NumberFormatException if the port value is null or not
            // numeric, which ends execute before anything is proxied.
            httpRequestContext.setNEPort(Integer.parseInt((String) getIPAddress().get("neIPPort")));
        }
    }

    protected void proxyHttpRequestData() {
        IncomingHttpRequestData modifiedRequestData = applyFunctionsToRequest();

        if (modifiedRequestData != null) {
            proxyCallback.sendToDevice(new BridgingOutgoingHttpRequestData(modifiedRequestData));
        }
    }

    private IncomingHttpRequestData applyFunctionsToRequest() {
        List<HttpRequestDataFunction> functions = getHttpRequestDataFunctions();

        IncomingHttpRequestData modifiedRequestData = httpRequestData;

        // A null function list leaves the request unchanged. Otherwise each function gets the
        // previous one's output; for example, if the second of four returns null, the third and
        // fourth are not called and null is returned.
        if (functions != null) {
            for (HttpRequestDataFunction f : functions) {
                modifiedRequestData = f.apply(modifiedRequestData);
                if (modifiedRequestData == null) {
                    break;
                }
            }
        }
        return modifiedRequestData;
    }

    /**
     * The list order is the order the functions are applied in. Each call builds a new list and
     * new function objects bound to the current httpRequestContext, and subclasses can override
     * this method to change the chain.
     */
    protected List<HttpRequestDataFunction> getHttpRequestDataFunctions() {

        return Arrays.asList(
                new ConsolidateRequestHeadersFunction(httpRequestContext),
                HttpHeaders.asHttpRequestDataFunction(new StoreHostValueRequestHeaderFunction(httpRequestContext)),
                HttpHeaders.asHttpRequestDataFunction(HostAddressReplacingHeaderValueFunction.createForRequest(httpRequestContext)),
                HttpInputStreams.asHttpRequestDataFunction(new EmptyInputStreamToNullFunction())
        );
    }

}
