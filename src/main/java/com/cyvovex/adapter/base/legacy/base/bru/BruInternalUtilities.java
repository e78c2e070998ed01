package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.server.BTRequestService;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.util.Trace;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Package-private static helpers for the Base Request Utility: synchronous request sends and thin
 * forwards to Trace.
 */
class BruInternalUtilities {
    public static final String DIRECTORY_SEPARATOR = "/";

    public static ResponseInterface syncSendRequest(
            RequestDetailsInterface requestdetails) {

        ResponseInterface resp = null;

        AdapterServiceLocator adapterService = AdapterServiceLocator
                .onlyInstance();

        BTRequestService rs = adapterService.getRequestService();

        // A null reply is replaced by a new response for the same request, marked failed, so
        // callers can test success without a null check.
        resp = rs.sendRequest(requestdetails);

        if (resp == null) {
            resp = rs.createResponse(requestdetails);
            resp.setSuccess(false);
        }

        return resp;
    }

    public static AdapterResponseInterface syncSendR7Request(
            AdapterRequestDetailsInterface requestdetails) {

        AdapterResponseInterface resp = null;

        AdapterServiceLocator adapterService = AdapterServiceLocator
                .onlyInstance();

        BTRequestService rs = adapterService.getRequestService();

        // Same null handling as syncSendRequest, using the adapter response type.
        resp = rs.sendRequest(requestdetails);

        if (resp == null) {
            resp = rs.createAdapterResponse(requestdetails);
            resp.setSuccess(false);
        }

        return resp;
    }

    /**
     * Writes the message to the info trace log of this class.
     * 
     * @param info
     */
    public static void traceInfo(String info) {

        Trace.info(BruInternalUtilities.class, info);
    }

    /**
     * Add an error to the response and add an error to the trace log
     * 
     * @param c
     * @param request
     * @param response
     * @param errorMsg
     */
    public static void logError(Class c, RequestInterface request,
            ResponseInterface response, String errorMsg) {
        traceError(c, errorMsg);

        // Request and response must be non-null. The entry is keyed by the command string and
        // recorded as failed with OPERATION_FAILED.
        response.addLog(request.getCommandString(), Boolean.FALSE,
                RequestError.OPERATION_FAILED, errorMsg);
    }

    /**
     * Add an error to the response and add an error to the trace log
     * 
     * @param c
     * @param request
     * @param response
     * @param errorMsg
     */
    public static void logError(Class c, RequestDetailsInterface request,
            ResponseInterface response, String errorMsg) {
        traceError(c, errorMsg);

        response.addLog(request.getCommandString(), Boolean.FALSE,
                RequestError.OPERATION_FAILED, errorMsg);
    }

    public static void logError(Class c, RequestDetailsInterface request,
            ResponseInterface response, String errorMsg, Exception e) {
        // The stack trace is written first, at info level, then the message at error level by the
        // delegated overload.
        traceException(c, e);

        logError(c, request, response, errorMsg);
    }

    public static void logError(Class c, RequestInterface request,
            ResponseInterface response, String errorMsg, Exception e) {
        traceException(c, e);

        logError(c, request, response, errorMsg);
    }

    public static void traceException(Class c, Throwable t) {
        // Stack traces go to the info level, not error. A null throwable logs an empty string.
        traceInfo(c, getStackTrace(t));
    }

    public static void traceError(Class c, String message) {
        Trace.error(c, message);
    }

    public static void traceError(Class c, String message, Throwable t) {
        Trace.error(c, message);
        traceException(c, t);
    }

    public static void traceDebug(Class c, String message) {
        // Skips the call when debug is off, but the caller has already built the message string.
        if (Trace.isDebugEnabled(c)) {
            Trace.debug(c, message);
        }
    }

    /**
     * Writes the message to the info trace log of the given class.
     * 
     * @param c
     * @param message
     *            The message to print
     */
    public static void traceInfo(Class c, String message) {

        Trace.info(c, message);
    }

    /**
     * Returns a string containing the Throwable's stack trace, or an empty
     * string if it is null or can not be printed.
     * 
     * @param t
     *            The throwable to analyze
     * 
     * @return The stack trace from the throwable
     */
    public static String getStackTrace(Throwable t) {
        // Null input and any exception while printing both yield the empty string, so callers can
        // concatenate the result without checks.
        String stackTraceAsString = "";

        if (t != null) {
            // sanity check

            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw, true);
                t.printStackTrace(pw);
                pw.flush();
                sw.flush();
                stackTraceAsString = sw.toString();
            } catch (Exception e) {
                traceInfo(BruInternalUtilities.class,
                        "Exception during getStackTrace");

                // return empty
                stackTraceAsString = "";
            }
        }

        return stackTraceAsString;
    }
}
