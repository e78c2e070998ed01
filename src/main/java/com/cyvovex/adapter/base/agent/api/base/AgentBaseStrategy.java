/*
 * Base for agent request handlers. execute stores the request, response and adapter, logs the
 * arguments with any password masked, calls the subclass's handleRequest, then turns the returned
 * data or thrown exception into success or failure on the response. Authentication and
 * raw-attribute-status data carry their own success flag, which is mapped to a RequestError. Any
 * other data type counts as success. adapterRequest and detailDataRespondOnException are
 * per-instance state that execute and the subclass share during one request.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.AgentAdapterRequestInterface;
import com.cyvovex.adapter.api.agent.filetransfer.FileServer;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationFailureType;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.FileServerInfo;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.HashMap;
import java.util.Map;

public abstract class AgentBaseStrategy<A extends RequestArguments,D extends ResponseData>
        extends BaseCommand
        implements AgentAdapterRequestInterface<A,D>
{
    public static final String PASSWORD="password";
    public static final String MASK="******";

    private AdapterRequestInterface adapterRequest=null;
    /**
     * Set by a subclass through setResponseDataOnException before it throws NERespondErrorFailure.
     * It becomes the response data in that catch, or null if it was never set.
     */
    private D detailDataRespondOnException=null;

    @SuppressWarnings("unchecked")
    @Override
    public AdapterResponseInterface<D> execute(AdapterRequestInterface<A> request,
                                               AdapterInterface adapter)
    {
        final AdapterResponseInterface<D> mainResponse=request.createResponse();
        // This must run before any trace call, because the trace methods read the NE identifier
        // and request name from the stored request. getFileServer also depends on adapterRequest.
        adapterRequest=request;
        setData(request,mainResponse,adapter);
        traceInfo(getClass(),"execute() called for request "+request.getRequestName()+" on network element "+request.getNeName());
        if (request.getRequestArguments() != null) {
            // The map is masked so the password value never reaches the debug log.
            traceDebug(getClass()," with arguments: "+getMaskedArgs(request.getRequestArguments().getAdapterDataMap()));
        } else {
            traceDebug(getClass()," with arguments: null");
        }
        try
        {
            D responseData=handleRequest(request.getRequestArguments());
            mainResponse.setAdapterResponseData(responseData);

            // The classes are compared exactly, so a subclass of either data type falls to the
            // plain success branch. handleRequest must not return null, because getClass() would
            // then throw a NullPointerException that none of the catches handles.
            if( responseData.getClass() == AuthenticationResponseData.class){
                AuthenticationResponseData authenticationResponseData =
                    (AuthenticationResponseData) responseData;

                traceInfo(getClass(), String.format("GOT RESPONSE: %s", authenticationResponseData));

                if( !authenticationResponseData.isSuccess()){
                    // OPERATION_FAILED stays the result for any failure type the switch does not
                    // list.
                    RequestError requestError = RequestError.OPERATION_FAILED;
                    AuthenticationFailureType authenticationFailureType = authenticationResponseData
                            .getAuthenticationFailureType();

                    // For example, TIMEOUT becomes REQUEST_TIMEOUT, INVALID_CREDENTIALS becomes
                    // INSUFFICIENT_PRIVILEGE, and both CONNECTION_REFUSED and
                    // DESTINATION_UNREACHABLE become CONNECTION_DOWN.
                    switch (authenticationFailureType) {
                        case SERVICE_UNAVAILABLE:
                            //operation failed is the default
                            requestError = RequestError.OPERATION_FAILED;
                            break;
                        case CONNECTION_REFUSED:
                        case DESTINATION_UNREACHABLE:
                            requestError = RequestError.CONNECTION_DOWN;
                            break;
                        case TIMEOUT:
                            requestError = RequestError.REQUEST_TIMEOUT;
                            break;
                        case INVALID_CREDENTIALS:
                            traceInfo(getClass(), "GOT INVALID CREDENTIALS");
                            requestError = RequestError.INSUFFICIENT_PRIVILEGE;
                            break;
                        case INVALID_SESSION_ADDRESS:
                            requestError = RequestError.INSUFFICENT_PARAMETERS_FOR_REQUEST;
                            break;
                        case OTHER_ERROR:
                        case UNKNOWN_ERROR:
                            requestError = RequestError.RESPONSE_ERROR;
                            break;
                    }

                    setSuccessToFalse(request.getRequestName(), mainResponse, requestError,
                        authenticationResponseData.getAuthenticationError());

                } else { //else success response
                    mainResponse.setSuccess(true);
                }

            } else if (responseData.getClass() == RawAttrsStatusResponseData.class) {
                RawAttrsStatusResponseData rawAttrsStatusResponseData = (RawAttrsStatusResponseData) responseData;
                // A false status is reported as OPERATION_FAILED, using the data's own error
                // message.
                if (!rawAttrsStatusResponseData.getStatus() ) {
                    setSuccessToFalse(request.getRequestName(), mainResponse, RequestError.OPERATION_FAILED,
                            rawAttrsStatusResponseData.getErrorMsg());
                } else {
                    mainResponse.setSuccess(true);
                }
            } else{
                mainResponse.setSuccess(true);
            }
        }
        catch (RequestFailure rf)
        {
            traceError(getClass(), "Caught RequestFailure: "+rf.getMessage(),rf);
            // Response data is set only when handleRequest returns, so on failure the response
            // carries only whatever data the RequestFailure holds.
            if (rf.getResponseData() != null)
            {
                mainResponse.setAdapterResponseData((D)rf.getResponseData());
            }
            // The failure's error log is preferred over its exception message as the reported
            // text.
            if ( rf.getErrorLog()!=null ) {
                setSuccessToFalse(request.getRequestName(), mainResponse, rf.getRequestError(), rf.getErrorLog());
            } else {
                setSuccessToFalse(request.getRequestName(), mainResponse, rf.getRequestError(), rf.getMessage());

            }
        } catch (CannotEditAttribute e) {
            // A partial success. The response stays successful but gains an UNSUPPORTED_COMMAND
            // log entry and a summary listing the attributes that were not set.
            String msg = "The following attributes could not be set on the network element: "+e.getAttributeList();
            traceInfo(getClass(),msg);
            mainResponse.setSuccess(true);
            mainResponse.addLog(request.getRequestName(),Boolean.TRUE,RequestError.UNSUPPORTED_COMMAND,msg);
            mainResponse.setResponseErrorSummaryString(msg);
        } catch (NERespondErrorFailure e) {
            mainResponse.setAdapterResponseData(getResponseDataOnException());
            setSuccessToFalse(request.getRequestName(), mainResponse, e.getRequestError(), e.getMessage());
        }

        return mainResponse;
    }

    /**
     * Marks the response failed and appends a matching log entry, using the same error and message
     * for both.
     */
    private void setSuccessToFalse(String requestName, AdapterResponseInterface<D> mainResponse,
                                   RequestError requestError, String errorMessage) {
        mainResponse.setSuccessToFalse(errorMessage, requestError, null);
        mainResponse.addLog(requestName, Boolean.FALSE, requestError, errorMessage);
    }

    /**
     * Copies the map only when it holds a password key, so the caller's map is never altered.
     * Otherwise the same map, or null, is returned. For example, {user=u, password=p} yields
     * {user=u, password=******}.
     */
    protected Map getMaskedArgs(final Map args){
        if (args != null && args.containsKey(PASSWORD)) {
            Map<String, String> maskedArgs = new HashMap<String, String>(args);
            maskedArgs.put(PASSWORD, MASK);
            return maskedArgs;
        } else {
            return args;
        }

    }
    /**
     * Does the subclass's real work. Its return value and its thrown exceptions are interpreted by
     * execute as described above.
     */
    protected abstract D handleRequest(A requestArguments)
            throws RequestFailure,CannotEditAttribute,NERespondErrorFailure;

    /**
     * Uses the request stored by execute, so calling this before execute finds adapterRequest
     * still null.
     */
    protected FileServer getFileServer(FileServerInfo fsInfo)
    {
        return adapterRequest.getFileServer(fsInfo);
    }

    /**
     * Sets the response data for the calling method to use in case of an exception.
     */
    public void setResponseDataOnException(final D response) {
        this.detailDataRespondOnException = response;
    }

    /**
     * Returns the response data in case the calling method had thrown an exception.
     */
    private D getResponseDataOnException() {
        return this.detailDataRespondOnException;
    }
}
