/*
 * Handles one received piece of an HTTP response and passes it on to the client. execute stores
 * the incoming data, a request context wrapping the proxied context and the proxy callback in
 * fields, then runs the data through a chain of response functions. The chain consolidates
 * headers, removes cookie domains and replaces host addresses in header values. A function that
 * returns null stops the chain and nothing is sent.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.AgentAdapterRequestInterface;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpProxyCallback;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseDataReceivedArguments;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.ConsolidateResponseHeadersFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpResponseDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.HostAddressReplacingHeaderValueFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.HttpHeaders;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.RemoveCookieDomainResponseHeaderFunction;

import java.util.Arrays;
import java.util.List;

public class HttpResponseDataReceivedHandler extends BaseCommand implements AgentAdapterRequestInterface<HttpResponseDataReceivedArguments, EmptyResponseData> {

    protected IncomingHttpResponseData httpResponseData;
    protected HttpRequestContext httpRequestContext;
    protected HttpProxyCallback proxyCallback;

    @Override
    public AdapterResponseInterface<EmptyResponseData> execute(AdapterRequestInterface<HttpResponseDataReceivedArguments> adapterRequest, AdapterInterface adapter) {
        // The response is marked successful whether or not anything was forwarded, because
        // withholding data while headers are still being gathered is a normal outcome.
        AdapterResponseInterface<EmptyResponseData> response = adapterRequest.createResponse();
        setData(adapterRequest, response, adapter);

        // These fields must be set before proxyHttpResponseData runs, because
        // getHttpResponseDataFunctions builds its functions from httpRequestContext and the chain
        // starts from httpResponseData.
        httpResponseData = adapterRequest.getRequestArguments().getIncomingHttpResponseData();
        httpRequestContext = new HttpRequestContext(adapterRequest.getRequestArguments().getProxiedHttpRequestContext());

        this.proxyCallback = adapterRequest.getRequestArguments().getHttpProxyCallback();
        proxyHttpResponseData();
        response.setSuccessToTrue();
        return response;
    }

    protected void proxyHttpResponseData() {

        // apply functions to the response
        IncomingHttpResponseData modifiedResponseData = this.applyFunctionsToResponse();

        // A null result means a function held the data back, for example while consolidation waits
        // for more data, so nothing is bridged or sent.
        if (modifiedResponseData != null) {
            BridgingOutgoingHttpResponseData bridgingOutgoingHttpResponseData = new BridgingOutgoingHttpResponseData(modifiedResponseData);
            proxyCallback.sendToClient(bridgingOutgoingHttpResponseData);
        }
    }

    /**
     * Order matters: headers are consolidated first, so the two header functions that follow only
     * see ready data. Subclasses can override this to change the chain, and returning null skips
     * every function.
     */
    protected List<HttpResponseDataFunction> getHttpResponseDataFunctions() {
        return Arrays.asList(
                new ConsolidateResponseHeadersFunction(httpRequestContext),
                HttpHeaders.asHttpResponseDataFunction(RemoveCookieDomainResponseHeaderFunction.get()),
                HttpHeaders.asHttpResponseDataFunction(
                        HostAddressReplacingHeaderValueFunction.createForResponse(httpRequestContext)
                )
        );
    }


    /**
     * Each function receives the previous function's output. For example, if consolidation returns
     * null for an incomplete first piece, the header functions never run for that piece.
     */
    private IncomingHttpResponseData applyFunctionsToResponse() {
        final List<HttpResponseDataFunction> functions = this.getHttpResponseDataFunctions();
        IncomingHttpResponseData modifiedResponseData = httpResponseData;
        if (functions != null) {
            for (HttpResponseDataFunction f : functions) {
                modifiedResponseData = f.apply(modifiedResponseData);
                if (modifiedResponseData == null) {
                    return null; // functions are requesting to stop processing
                }
            }
        }
        return modifiedResponseData;
    }

}
