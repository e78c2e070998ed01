package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.requestarguments.bru.BruAgentOperationRequestHandlerArguments;
import com.cyvovex.adapter.api.requestarguments.bru.BruNECommandRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.bru.BruAgentOperationRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.bru.BruNECommandRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.responsedata.bru.BruAgentOperationResponseData;
import com.cyvovex.adapter.api.responsedata.bru.BruNECommandResponseData;
import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.server.BTFileManagementService;
import com.cyvovex.adapter.api.server.BTMonitorNEInfoContext;
import com.cyvovex.adapter.api.server.BTNEService;
import com.cyvovex.adapter.api.server.BTRequestService;
import com.cyvovex.adapter.api.server.BTRequestStrategyInterface;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.AdapterRequestDetailsFactoryInterface;
import com.cyvovex.oss.shared.type.AuthenticationInfo;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for BRU business tier strategies. execute() is final and calls the abstract hooks in
 * a fixed order, and the subclass does its work through the final helpers below. The current
 * request, response, adapter, argument snapshot and log prefix are instance fields that each
 * execute overwrites, so an instance serves one request at a time.
 */
public abstract class BruBTStategyBase implements BTRequestStrategyInterface {

    // ===============================================================
    // The stuff the user of this class needs to implement
    // ===============================================================

    protected abstract void doSubclassExecute() throws BruException;

    /**
     * Runs after the file server manager exists and before restart monitoring is prepared.
     * Throwing here stops the request before doSubclassExecute and marks the response failed.
     */
    protected abstract void validateIncomingRequest() throws BruException;


    /**
     * Read when execute starts and again by each copy or move between the FTP server and the
     * agent. It must therefore give a usable key every time, not only on the first call.
     */
    protected abstract ManagedElementPK getFileServerPK();

    /**
     * Becomes the first part of the log prefix, followed by the adapter name and the destination.
     */
    protected abstract String getLogPrefix();

    /**
     * Used for NE commands, the GNE check, the gateway address lookup and the credential lookup,
     * so all of these go through the same management interface.
     */
    protected abstract ManagementProtocol getManagementProtocol();



    // ===============================================================
    // The stuff the subclass can use
    // ===============================================================


    private AdapterServiceLocator adapterService;

    private BTRequestService requestService;

    private BTFileManagementService fileManagementService;

    private BTNEService neService;

    private AdapterRequestDetailsFactoryInterface adapterFactory;

    private BruFileServerManager fileServerManager;

    private RequestDetailsInterface currentRequest;

    private ResponseInterface currentResponse;

    private AdapterInterface currentAdapter;

    private Map originalRequestArgs = null;

    private String logPrefix = "";

    /**
     * Fixed when the instance is created, as "bruTmp_" followed by the current time in
     * milliseconds, for example "bruTmp_123456". Both TFTP helpers reuse this same agent directory
     * name for as long as the instance lives.
     */
    private String temporaryDirectory = "bruTmp_" + new Date().getTime();

    private Boolean isSubtending = new Boolean(true);

    private boolean monitorForNERestart = false;

    /**
     * Stays 0 unless setMonitorForNERestart has been called.
     */
    private long maxWaitTimeForNERestartInMilliseconds = 0L;

    private long pollIntervalForNERestartInMilliseconds = 0L;

    /**
     * Set only by prepareForMonitorForNERestart at the start of execute, and stays null while
     * restart monitoring is off.
     */
    private BTMonitorNEInfoContext monitorForRestartContext = null;
    


    /**
     * Looks up the services once from the singleton locator. Subclass constructors run after this,
     * so they can already call setMonitorForNERestart, but no request-specific helper works until
     * execute has set the current request.
     */
    protected BruBTStategyBase() {

        adapterService = AdapterServiceLocator.onlyInstance();

        requestService = adapterService.getRequestService();

        adapterFactory = adapterService.getAdapterRequestDetailsFactory();

        fileManagementService = adapterService.getFileManagementService();
        
        neService = adapterService.getNEService();

    }

    /**
     * Drives every request through a fixed order: snapshot the arguments, create a response marked
     * successful, build the log prefix, log the start, then set up the file server manager,
     * validate, prepare restart monitoring and run the subclass. Any Exception on the way is
     * logged and turns the response into a failure instead of leaving this method, so the caller
     * always gets a response object back.
     */
    public final ResponseInterface execute(RequestDetailsInterface request, AdapterInterface adapter) {

        currentRequest = request;

        // This is a separate HashMap, taken before the subclass runs, so the argument getters keep
        // returning what the request arrived with. The keys and values themselves are shared with
        // the request's map, not copied.
        originalRequestArgs = new HashMap(currentRequest.getArguments());

        ResponseInterface response = requestService.createResponse(request);

        // set the response to a known good state up front
        response.setSuccess(true);

        currentResponse = response;

        currentAdapter = adapter;

        // Set before logStartMessage and before any trace call in this request, because every log
        // line is prefixed with it. For example, a prefix of "BRU", an adapter named "A1" and a
        // destination of "NE7" give "BRU A1 NE7: ". Traces written before the first execute, such
        // as one from setMonitorForNERestart in a constructor, use the empty initial prefix.
        logPrefix = getLogPrefix() + " " + adapter.getName() + " " + request.getDestination() + ": ";

        logStartMessage();

        try {

            // Built inside the try so that a failure in getFileServerPK() or in the manager's
            // constructor is logged and marks the response failed like any other error. Every file
            // server helper relies on this field, so none of them can be used before execute has
            // reached this line.
            fileServerManager = new BruFileServerManager(getFileServerPK(), logPrefix);

            // the user can implement this method to validate the request flow
            validateIncomingRequest();

            // monitor for NE restart
            prepareForMonitorForNERestart();

            traceInfo("Requesting the subclass to doSubclassExecute()");

            // make it happen
            doSubclassExecute();

            traceInfo("Subclass doSubclassExecute() returned with response: " + currentResponse.toString());

        } catch (Exception e) {

            logError(e.getMessage(), e);

            currentResponse.setSuccess(false);

        }

        logFinishMessage();

        // Runs after the finish message has been logged, and empties the response data list of the
        // response that is returned. Data gathered by sendRequest or sendRequestToGNE therefore
        // never travels back in the final response; only the success flag and the request log do.
        clearResponseData();

        return currentResponse;
    }


    /**
     * Returns true if the destination of the current request is the GNE. Returns
     * false otherwise.
     * 
     * @return
     * @throws BruException
     */
    public final boolean thisIsTheGNE() throws BruException {
        // Asks the NE service on every call, because the result is not cached. This can only be
        // used during execute, once the current request has been set.
        return BruBTStrategyHelper.thisIsTheGNE(neService, currentRequest.getDestination(), getManagementProtocol());
    }


    /**
     * Returns true if the destination of the current request is NOT the GNE. Returns
     * false otherwise.
     * 
     * @return
     * @throws BruException
     */
    public final boolean thisIsASubtendingNE() throws BruException {
        // The exact opposite of thisIsTheGNE, and it costs the same lookup.
        return !BruBTStrategyHelper.thisIsTheGNE(neService, currentRequest.getDestination(), getManagementProtocol());
    }


    // ==========================BruNeCmd===============================
    // The following methods will allow the calling method to send a ne 
    // command to the ne. 
    // =================================================================
    /**
     *
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command) throws BruException {
        // A null timeout, a null event definition and a null fieldToHide each select the plain
        // argument form in sendNeCommandBase, where nothing is hidden.
        return sendNeCommandBase (command, (Integer) null,
                                         (BruNeCommandEventDefinition)null, false, (String)null);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param timeOutInSeconds - the command timeout in seconds.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command, Integer timeOutInSeconds) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                         (BruNeCommandEventDefinition)null, false, (String)null);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command, String fieldToHide) throws BruException {
        return sendNeCommandBase (command, (Integer) null,
                                         (BruNeCommandEventDefinition)null, false, fieldToHide);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param timeOutInSeconds - the command timeout in seconds.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command, Integer timeOutInSeconds, String fieldToHide) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                         (BruNeCommandEventDefinition)null, false, fieldToHide);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command, BruNeCommandEventDefinition eventDefinition) throws BruException {
        return sendNeCommandBase (command, (Integer) null,
                                         eventDefinition, false, (String)null);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command, BruNeCommandEventDefinition eventDefinition, String fieldToHide) throws BruException {
        return sendNeCommandBase (command, (Integer) null,
                                         eventDefinition, false, fieldToHide);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param timeOutInSeconds - the command timeout in seconds.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command,
                                            Integer timeOutInSeconds,
                                            BruNeCommandEventDefinition eventDefinition) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                         eventDefinition, false, (String)null);
    }

    /**
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The command to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param timeOutInSeconds - the command timeout in seconds.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommand(String command,
                                            Integer timeOutInSeconds,
                                            BruNeCommandEventDefinition eventDefinition,
                                            String fieldToHide) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                         eventDefinition, false, fieldToHide);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command) throws BruException {
        // Same as sendNeCommand, except that toGNE is true, so the command is routed through the
        // gateway request named BruNECommand_REQ.
        return sendNeCommandBase (command, (Integer) null,
                                          (BruNeCommandEventDefinition)null, true, (String)null);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command, String fieldToHide) throws BruException {
        return sendNeCommandBase (command, (Integer) null,
                                          (BruNeCommandEventDefinition)null, true, fieldToHide);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param timeOutInSeconds - the command timeout in seconds.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command, Integer timeOutInSeconds) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                          (BruNeCommandEventDefinition)null, true, (String)null);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param timeOutInSeconds - the command timeout in seconds.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command,
                                                 Integer timeOutInSeconds, String fieldToHide) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                          (BruNeCommandEventDefinition)null, true, fieldToHide);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command, BruNeCommandEventDefinition eventDefinition) throws BruException {
        return sendNeCommandBase (command, (Integer) null,
                                          eventDefinition, true, (String)null);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command,
                                                 BruNeCommandEventDefinition eventDefinition, String fieldToHide) throws BruException {
        return sendNeCommandBase (command, (Integer) null,
                                          eventDefinition, true, fieldToHide);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The comand to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param timeOutInSeconds - the command timeout in seconds.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command,
                                                 Integer timeOutInSeconds,
                                                 BruNeCommandEventDefinition eventDefinition) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                          eventDefinition, true, (String)null);
    }

    /**
     * Send the command to the GNE and return the output of the command in a List.
     *
     * @param command The command to send to the GNE. This string will be sent as
     *                as a single line to the GNE.
     * @param timeOutInSeconds - the command timeout in seconds.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     * @param fieldToHide - the field of the command that should be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    public final List<String> sendNeCommandToGNE(String command,
                                                 Integer timeOutInSeconds,
                                                 BruNeCommandEventDefinition eventDefinition,
                                                 String fieldToHide) throws BruException {
        return sendNeCommandBase (command, timeOutInSeconds,
                                          eventDefinition, true, fieldToHide);
    }

    /**
     *
     * Send the command to the NE and return the output of the command in a List.
     *
     * @param command The comand to send to the NE. This string will be sent as
     *                as a single line to the NE.
     * @param timeOutInSeconds - the command timeout in seconds, or null for the default.
     * @param eventDefinition - a BruNeCommandEventDefinition object that defines
     *                          how to correlate the events back to this response.
     * @param toGNE - true if the request should be routed to the GNE, false
     *                to route it to the destination of the currentRequest.
     * @param fieldToHide - the field of the command that should be hidden.
     *                Pass in null if no field is required to be hidden.
     *
     * @return A list of strings. Each item in the list is one line of output
     *         from the command. Empty lines will be skipped or removed.
     * @throws BruException
     */
    private final List<String> sendNeCommandBase(String command,
            Integer timeOutInSeconds,
            BruNeCommandEventDefinition eventDefinition,
            boolean toGNE, String fieldToHide) throws BruException {

        if (toGNE) {
            traceInfo("Sending the command to the GNE ...");
            traceDebug("command: " + command);
        }
        else {
            traceInfo("Sending the command to the NE ...");
            traceDebug("command: " + command);
        }

        BruNECommandRequestDescriptor descriptor = null;

        try {
            // The four branches choose the BruNECommandRequestArguments constructor according to
            // which of the two optional inputs were given. A null timeout leaves the timeout to
            // that class, and a null event definition sends no event type or match patterns. Any
            // exception from building the arguments comes back as one BruException.
            if (eventDefinition == null) {
                if (timeOutInSeconds == null) {
                    descriptor = new BruNECommandRequestDescriptor(new BruNECommandRequestArguments (command, getManagementProtocol(), fieldToHide));
                }
                else {
                    descriptor = new BruNECommandRequestDescriptor(new BruNECommandRequestArguments (command, getManagementProtocol(), fieldToHide, timeOutInSeconds));
                }
            }
            else {
                if (timeOutInSeconds == null) {
                    descriptor = new BruNECommandRequestDescriptor(new BruNECommandRequestArguments (command, getManagementProtocol(), fieldToHide,
                                                                                                                                           eventDefinition.getEventType(),
                                                                                                                                           eventDefinition.getEventSuccessRegExp(),
                                                                                                                                           eventDefinition.getEventFailureRegExp()));
                }
                else {
                    descriptor = new BruNECommandRequestDescriptor(new BruNECommandRequestArguments (command, getManagementProtocol(), fieldToHide,
                                                                                                                                           timeOutInSeconds,
                                                                                                                                           eventDefinition.getEventType(),
                                                                                                                                           eventDefinition.getEventSuccessRegExp(),
                                                                                                                                           eventDefinition.getEventFailureRegExp()));
                }
            }
        }
        catch (Exception e) {
            throw new BruException ("Could not construct the descriptor: ", e);
        }

        AdapterRequestDetailsInterface doRequest = null;

        if (toGNE) {
            // The GNE route names BruNECommand_REQ as the request that will handle the command on
            // the gateway, so that name must exist in the request profiles. The message below says
            // how to add it when it does not.
            doRequest = adapterFactory.buildGatewayRequestDetails(currentRequest, descriptor, "BruNECommand_REQ");
        }
        else {
            doRequest = adapterFactory.buildAdapterRequestDetails(currentRequest, descriptor);
        }

        // Synchronous: this waits until the NE command has finished or failed before the checks
        // below run.
        AdapterResponseInterface response = BruInternalUtilities.syncSendR7Request(doRequest);

        if (toGNE) {
            traceInfo("Command completed on the GNE.");
        }
        else {
            traceInfo("Command completed on the NE.");
        }

        if (response == null) {
            throw new BruException("The response is null. Can not continue.");
        }

        if (!response.isSuccess()) {
            // A request missing from the profiles is reported with its own message, separate from
            // a command that ran and failed.
            if (BruBTStrategyHelper.requestFailedBecauseRequestDoesNotExist(response.getRequestLogString())) {
                throw new BruException("Operation failed because the request does not exist. Please ensure the requestProfiles contains the BruNECommand_REQ entry:\n<request name=\"BruNECommand_REQ\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.BruNeCommandAgentStrategy\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/> \n");
            }
            throw new BruException("The NE Command was unsuccessful. " +
                                   BruHelper.getErrorMsg(response.getRequestLogString()));
        }

        ResponseDataInterface adapterResponseData = null;

        // An exception while reading the response data is treated the same as having no data, and
        // both end in the BruException below.
        try {
            adapterResponseData = response.getAdapterResponseData();
        } catch (Exception e) {
            traceInfo("No adapter response data could be retrieved from the response.");
            adapterResponseData = null;
        }

        if (adapterResponseData == null) {
            throw new BruException("The NE Command returned no data. " +
                                   BruHelper.getErrorMsg(response.getRequestLogString()));
        }

        // If the handler sent back data of another type, this cast throws a ClassCastException.
        // That is not a BruException, so it reaches execute's general catch and fails the request.
        BruNECommandResponseData responseData = (BruNECommandResponseData)adapterResponseData;

        traceDebug("Command Output: " + responseData.getCommandOutput());

        return convertToListOfStrings(responseData.getCommandOutput());
    }


    /**
     * Take a string and turn it into a list of strings. Lines are separated
     * by newline or carriage return characters.
     *
     * @param input the string to parse into lines
     *
     * @return a list containing each non-empty, trimmed line
     */
    private List<String> convertToListOfStrings (String input) {

        // get each line by splitting on the newline
        String[] lines = input.split("[\n\r]");

        // Splitting on each CR or LF on its own turns a CRLF pair into an extra empty piece, and
        // the empty-line check below drops it. For example, "a\r\n\r\n b \n" gives ["a", "b"].
        List<String> listOfLines = new ArrayList<String>();

        String currentLine = null;

        for (int i = 0; i < lines.length; i++) {
            // Trimming first means a line of only spaces or tabs counts as empty and is dropped as
            // well.
            currentLine = new String(lines[i].trim());

            // ignore empty lines
            if (currentLine.length() != 0) {
                listOfLines.add(currentLine);
            }
        }

        return listOfLines;
    }




    /**
     *
     * Sends an additional (non-R7) request and reports the results.
     *
     * @param requestName the name of the Request Name (non-R7) to be run.
     * @param args the arguments to be passed to that request.
     *
     * @return the response data from that request.
     *
     * @throws BruException if the request does not complete properly.
     */
    public final List sendRequest(String requestName, Map args) throws BruException {

        // don't allow the calling method to send an R7 request
        if (requestName.endsWith("_REQ")) {
            // Names ending in "_REQ" are R7 requests, which must go through a request descriptor
            // and syncSendR7Request as the NE command and agent operation helpers do. requestName
            // must not be null, because endsWith is called on it.
            throw new BruException ("R7 requests can not be issued using this method.");
        }

        traceInfo("Sending the request " + requestName + " ...");

        traceDebug("Args: " + args);

        // clear out response data
        clearResponseData();

        // Data collected on the current response by earlier sub-requests has already been cleared
        // at this point, before the new response is appended.
        RequestDetailsInterface doRequest = adapterFactory.buildAdapterRequestDetails(currentRequest, requestName, args);

        ResponseInterface response = BruInternalUtilities.syncSendRequest(doRequest);

        currentResponse.appendResponse(response);

        // Success is judged on the current response after the sub-response has been appended to
        // it, not on the sub-response alone.
        if (!currentResponse.isSuccess()) {
            throw new BruException ("The Business Tier Request Service has reported that " + requestName + " has failed.");
        }

        // Returns the sub-request's own data list, not the combined data of the current response.
        return response.getResponseData();
    }

    public final List sendRequest(String requestName) throws BruException {
        // Passes null arguments straight through to the request factory.
        return sendRequest(requestName, null);
    }


    // ================================GNE routing====================
    // The following methods will allow the calling method to send a 
    // request to the GNE subtending the NE.
    // =================================================================

    public final List sendRequestToGNE(String requestName) throws BruException {
        // Passes null arguments straight through to the request factory.
        return sendRequestToGNE(requestName, null);
    }


    /**
     *
     * Sends an additional (non-R7) request to the GNE that subtends the NE linked to this request
     * and reports the results.
     *
     * @param requestName the name of the Request Name (non-R7) to be run.
     * @param args the arguments to be passed to that request.
     *
     * @return the response data from that request.
     *
     * @throws BruException if the request does not complete properly.
     */
    public final List sendRequestToGNE(String requestName, Map args) throws BruException {

        // don't allow the calling method to send an R7 request
        if (requestName.endsWith("_REQ")) {
            // Same rule as sendRequest: R7 requests have to be sent through descriptors, not by
            // name.
            throw new BruException ("R7 requests can not be issued using this method.");
        }

        traceInfo("Sending the request " + requestName + " to the GNE...");

        traceDebug("Args: " + args);

        // clear out response data
        clearResponseData();


        // the request name is also passed as the request that should handle this request once it
        // is routed to the GNE.
        RequestDetailsInterface doRequest = adapterFactory.buildGatewayRequestDetails(currentRequest, requestName, args, requestName);
        traceInfo("doRequest contents: " + doRequest.toString());

        ResponseInterface response = BruInternalUtilities.syncSendRequest(doRequest);

        currentResponse.appendResponse(response);

        if (!currentResponse.isSuccess()) {
            // As in sendRequest, the check is made on the current response after the append.
            throw new BruException (requestName + " failed on the GNE.");
        }

        return response.getResponseData();
    }

    // ----------------------------------------------------restart monitoring----------------------------------------------------------------------------

    /**
     *
     * IMPORTANT!! Your request needs to call this method in the constructor. If it does not, an exception
     * will be thrown as soon as monitorForNERestart() is called.
     *
     * <br> Set the NE monitoring parameters so that the request can wait until the NE is reachable after it
     * has been restarted.
     *
     * @param maxWaitTimeInMilliseconds the number of milliseconds to wait for the restart. Must be greater than 0.
     *
     * @param pollIntervalInMilliseconds the time to wait between each poll to see if the NE is up. Must be greater than 0.
     */
    public final void setMonitorForNERestart (long maxWaitTimeInMilliseconds, long pollIntervalInMilliseconds) {

        traceInfo ("setMonitorForNERestart - after restore will monitor NE for " + maxWaitTimeInMilliseconds + "milliseconds for restart with a poll interval of " + pollIntervalInMilliseconds);

        if ((maxWaitTimeInMilliseconds <= 0) || (pollIntervalInMilliseconds <=0)) {
            traceError ("setMonitorForNERestart(): maxWaitTimeInMilliseconds and pollIntervalInMilliseconds must be greater than 0.");
        }

        // The flag must be set before execute runs, which means in the subclass constructor.
        // execute checks it to capture the restart context before doSubclassExecute, and
        // monitorForNERestart() refuses to run without it.
        monitorForNERestart = true;
        maxWaitTimeForNERestartInMilliseconds = maxWaitTimeInMilliseconds;
        pollIntervalForNERestartInMilliseconds = pollIntervalInMilliseconds;
    }

    /**
     * This method is called from the execute method to ensure that the appropriate checks are in place
     * so that the NE restart occurs properly.
     *
     * @throws BruException
     */
    private final void prepareForMonitorForNERestart() throws BruException {
        if (monitorForNERestart) {
            // Captured before the subclass runs, and so before any restart it triggers.
            // monitorForNERestart later hands this same context to the helper.
            monitorForRestartContext = BruBTStrategyHelper.prepareForMonitorForNERestart(neService, currentRequest);
            
            if (monitorForRestartContext == null) {
                throw new BruException("Unable to create the monitorForRestartContext. Can not continue.");
            }
        }
    }

    /**
     *
     * IMPORTANT!! the setMonitorForNERestart() method must be called before this method is used.
     *
     * <br><br>Polls the NE until it is back up after a restart, using the wait time and poll interval
     * given to setMonitorForNERestart().
     *
     * @throws BruException
     */
    public final void monitorForNERestart () throws BruException {
        if (!monitorForNERestart) {
            throw new BruException ("This method can only be used if the setMonitorForNERestart(...) has been called in the subclass constructor.");
        }

        // Blocks the calling thread while the helper waits for the NE to come back. For example,
        // setMonitorForNERestart(300000, 10000) asks for a wait of up to five minutes, checked
        // every ten seconds.
        BruBTStrategyHelper.monitorForNERestart(maxWaitTimeForNERestartInMilliseconds, pollIntervalForNERestartInMilliseconds,
                                                               neService, currentRequest, monitorForRestartContext);
    }


    // -----------------------------------------change filesystem---------------------------------------------------------------------------------------------

    /**
     * Gets all of the files in the given directory on the ftp server and creates a map
     * for each file that contains the following keys:
     *
     * <br> filename
     * <br> isDirectory
     * <br> size
     *
     * @return a List of Maps with information about the files in the directory.
     *
     * @throws BruException
     */
    private List getFileDetailsForFilesOnFileServer(String dir) throws BruException {
        return fileServerManager.getFileDetailsForFilesOnFileServer(adapterFactory, currentRequest, dir,
                                                                                                                                 fileServerManager.getFileServerInfo());
    }

    /**
     * A common method used by the agents to verify that files on the ftp server are
     * not empty.
     *
     * @param fileServerDirectory the directory to check
     *
     * @param checkAllFilesInDirectory true if you want to check that all files
     *                                 in a directory are not empty. If set to false,
     *                                 just the first file read from the directory will
     *                                 be checked.
     * @throws BruException
     */
    public final void verifyFilesInDirectoryNotEmpty (String fileServerDirectory, boolean checkAllFilesInDirectory) throws BruException {

        traceInfo("Checking to see if the file(s) on the ftp server is/are not empty.");

        boolean result = false;
        StringBuffer badfiles = new StringBuffer();
        final String errorMsgPrefix = "The following problem was detected during the check to ensure files are non-empty: ";
        List flist = null;

        try {

            flist = getFileDetailsForFilesOnFileServer(fileServerDirectory);

            // A null or empty listing fails here. That BruException is passed up unchanged by the
            // first catch below, not wrapped in a second one.
            if (flist == null || flist.size() <= 0) {
                throw new BruException (errorMsgPrefix + "No files found in the directory." );
            }

            result = true;

            // When checkAllFilesInDirectory is false, only the first entry in the listing order is
            // examined. If that entry is a directory, no file size is checked at all.
            int numOfFiles = 1;

            if (checkAllFilesInDirectory)
                numOfFiles = flist.size();

            // loop through the files in the dir
            for (int i = 0; i < numOfFiles; i++) {

                Map remoteFileMap = (Map) (flist.get(i));

                // the name of the file
                String name = (String)remoteFileMap.get ("filename");

                Boolean isDirectory = (Boolean)remoteFileMap.get("isDirectory");

                // Retrieve the filesize
                Number filesize = (Number)remoteFileMap.get("size");

                // isDirectory and size are unboxed, so an entry without either key throws a
                // NullPointerException. That ends in the generic "could not determine"
                // BruException below.
                if (isDirectory) {
                    traceInfo(name + " is a directory. Ignore it.");
                } else {
                    // A size of 0 or less counts as empty. The name is recorded and the loop goes
                    // on, so every empty file is reported in one message.
                    if (filesize.longValue() <= 0) {
                        traceError (name + " file is empty.");
                        badfiles.append (name + " ");
                        result = false;
                    } else {
                        traceInfo(name + " file is not empty. Assumed valid.");
                    }
                }
            }
        } catch (BruException bru) {
            // Rethrown as is, so messages already built in this method are not wrapped a second
            // time.
            throw bru;
        } catch (Exception e) {
            throw new BruException (errorMsgPrefix + "Could not determine if file was empty due to exception.", e);
        }

        // Throws only when at least one file was found empty. Directories that were skipped do not
        // count.
        if (result == false && (badfiles.length() > 0))
            throw new BruException (errorMsgPrefix + "One or more files are invalid. The following were empty or missing: " + badfiles.toString());

        traceInfo("The file(s) were all non-empty. Check passed." );
    }

    // =================================get request data from the Request Context====================================================================================

    /**
     * A convenience method that retrieves the vendor information
     * from the current adapter.
     *
     * @return a String containing the vendor of this adapter.
     */
    public final String getVendor() {
        return currentAdapter.getVendor();
    }

    /**
     * Retrieve the value for the key specified from the request data.
     *
     * @param key
     * @return
     */
    public final Object getValueFromRequestArguments(Object key) {
        // Reads the snapshot taken at the start of execute, so this is only usable once execute
        // has begun. It returns null when the key is absent.
        return originalRequestArgs.get(key);
    }

    /**
     * Returns a copy of the Map containing all the key/value pairs that came in with this request's arguments.
     */
    public final Map getRequestArguments() { return new HashMap (originalRequestArgs); }

    /**
     * Gets the name of the current request that is servicing this response.
     *
     * @return the name of the current request.
     */
    public final String getRequestName() {
        return currentRequest.getRequestName();
    }

    /**
     * Gets the request log string of the current response.
     *
     * @return the request log string of the current response.
     */
    public final String getRequestLogString() {
        return currentResponse.getRequestLogString();
    }

    /**
     * The destination of the current request.
     * @return
     */
    public final String getDestination() {
        return currentRequest.getDestination();
    }

    /**
     * Clears out the List that represents the response data.
     */
    private final void clearResponseData() {
        // Guarded so that it can be called before a response exists and on a response that has no
        // data list.
        if (currentResponse != null && currentResponse.getResponseData() != null) {
            currentResponse.getResponseData().clear();
        }
    }

    // =====================================logging===============================================================================

    // to log the error around doing something

    public final void logError(String errMsg) {
        BruInternalUtilities.logError(this.getClass(), currentRequest, currentResponse, logPrefix + errMsg, null);
    }

    public final void logError(String errMsg, Exception e) {
        BruInternalUtilities.logError(this.getClass(), currentRequest, currentResponse, logPrefix + errMsg, e);
    }

    // to select trace info logs around messages

    public final void traceInfo(String msg) {
        BruInternalUtilities.traceInfo(this.getClass(), logPrefix + msg);
    }

    public final void traceError(String errMsg) {
        BruInternalUtilities.traceError(this.getClass(), logPrefix + errMsg);
    }

    public final void traceError(String errMsg, Exception e) {
        BruInternalUtilities.traceError(this.getClass(), logPrefix + errMsg);
    }

    // to select trace debug message

    public final void traceDebug(String msg) {
        BruInternalUtilities.traceDebug(this.getClass(), logPrefix + msg);
    }

    private final void logFinishMessage() {
        // Chooses between the success trace and the failure trace using the final success flag,
        // which the catch in execute may have set to false.
        if ( currentResponse.isSuccess() ) {
            BruHelper.logSuccessToTraceLog(this.getClass(), logPrefix, currentRequest.getRequestName(), currentRequest.getDestination());
        }
        else {
            BruHelper.logRequestLogErrorToTraceLog(this.getClass(), currentResponse.getRequestLogString(), logPrefix, currentRequest.getRequestName(), currentRequest.getDestination());
        }
    }

    private final void logStartMessage() {
        // Logs the argument snapshot, so this must run after it has been taken in execute.
        BruHelper.logStartMessage(this.getClass(), logPrefix, currentRequest.getRequestName(), originalRequestArgs.toString());
    }

    // =====================================helper methods for fileserver================================================================================

    public final String getTemporaryDirectoryName() { return temporaryDirectory; }



    /**
    *
    * Copy the file called fileName from srcDir to destDir on the fileserver.
    *
    * @param srcDir
    * @param fileName
    * @param destDir
    * @throws BruException
    */
    public final void copyFileOnFileServer(String srcDir, String fileName, String destDir) throws BruException {
        // A single name is wrapped in a one-element list so the bulk copy can be reused.
        List<String> fileNames = new ArrayList<String>();
        fileNames.add(fileName);

        fileServerManager.copyFiles(fileNames, srcDir, destDir);
    }

    /**
     * Copy the files identified by fileNames from the srcDir to the destDir.
     *
     * @param srcDir
     * @param fileNames
     * @param destDir
     * @throws BruException
     */
    public final void copyFilesOnFileServer(String srcDir, List<String> fileNames, String destDir) throws BruException {
        fileServerManager.copyFiles(fileNames, srcDir, destDir);
    }

    /**
     * Creates an empty file in the provided directory on the ftpServer.
     *
     * @param dir
     * @param fileName file to be created
     * @throws BruException In the event of a failure
     */
    public final void createEmptyFileOnFileServer (String dir, String fileName) throws BruException {
        fileServerManager.createEmptyFile (fileName, dir);
    }

    /**
     * Deletes a single file from a directory on the fileserver.
     *
     * Removes the file fileName from the directory dir.
     *
     * @param dir the directory to remove the file from.
     * @param fileName the name of the file to be removed.
     *
     * @throws BruException
     */
    public final void deleteFileOnFileServer (String dir, String fileName) throws BruException {
        fileServerManager.deleteFile(fileName, dir);
    }

    /**
     * Deletes multiple files from the specified directory on the fileserver.
     *
     * @param dir the directory to remove the files from.
     * @param fileNames the list of file names to be removed.
     *
     * @throws BruException
     */
    public final void deleteFilesOnFileServer(String dir, List<String> fileNames) throws BruException {
        fileServerManager.deleteFiles(fileNames, dir);
    }

    /**
     *
     * Returns true if the directory dir exists, false otherwise.
     *
     * @param dir
     * @return true if the directory exists on the ftp server, false otherwise.
     * @throws BruException
     */
    public final boolean directoryExistsOnFileServer(String dir) throws BruException {
        return fileServerManager.directoryExists(dir);
    }

    /**
     *
     * Returns true if the file named fileName already exists in dir on the ftp server.
     *
     * @param dir
     * @param fileName
     * @return
     * @throws BruException
     */
    public final boolean fileExistsOnFileServer(String dir, String fileName) throws BruException {
        return fileServerManager.fileExists(fileName, dir);
    }

    public final String getFTPRootDirOnFileServer() {
        // Always ".", so FTP paths here are relative to the directory the FTP session starts in.
        // The TFTP root, by contrast, comes from the server info.
        return ".";
    }

    /**
     * Gets a list of file names from the provided directory.
     *
     * @param dir
     * @return List of names of files existing in the directory
     * @throws BruException
     */
    public final List<String> getFileNamesOnFileServer(String dir) throws BruException {
        return fileServerManager.getFilesInDirectory(dir);
    }

    public final String getFileServerHost() {
        return fileServerManager.getHost();
    }

    public final String getFileServerPassword() {
        // The plain password is returned so it can be passed on in FTP transfers and URLs. Avoid
        // logging it.
        return fileServerManager.getPassword();
    }

    public final int getFileServerPort() {
        return fileServerManager.getPort();
    }

    public final String getTFTPRootDirOnFileServer() {
        // The TFTP root path comes from the TFTP server info held by the manager, not from a fixed
        // value.
        return fileServerManager.getTFTPServerInfo().getRootPath();
    }

    public final String getFileServerUserId() {
        return fileServerManager.getUserId();
    }

    /**
     * Moves a single file from a directory to some other directory on the fileserver.
     *
     * @param srcDir the directory to move the file from.
     * @param fileName the name of the file to be moved.
     * @param destDir the location to move the file.
     *
     * @throws BruException
     */
    public final void moveFileOnFileServer(String srcDir, String fileName, String destDir) throws BruException {
        fileServerManager.moveFile(fileName, srcDir, destDir);
    }

    /**
     * Renames a single file so that it has a new name.
     *
     * @param dir the name of directory containing the file to be renamed.
     * @param origFileName the name of the file to be renamed.
     * @param newFileName the new name of the file.
     *
     * @throws BruException
     */
    public final void renameFileOnFileServer(String dir,
                                                                                       String origFileName,
                                                                                       String newFileName) throws BruException {

        // One rename is sent as a pair of one-element lists, matched by position, through the same
        // bulk call used for many files.
        List<String> origFileNames = new ArrayList<String>();
        origFileNames.add(origFileName);
        List<String> newFileNames = new ArrayList<String>();
        newFileNames.add(newFileName);

         fileServerManager.renameFilesOnFileServer(adapterFactory, currentRequest, origFileNames,
                                                                                                         newFileNames, dir);

    }

    /**
     * Renames all of the files named in the origFileNames List using
     * the names listed in the newFileNames List.
     * <br>Each file in the origFileNames list is renamed using the file in the corresponding
     * <br>location in the newFileNames list.
     *
     * @param dir
     * @param origFileNames the original names of the files to be renamed.
     * @param newFileNames the new names of the files respective to origFileNames.
     *
     * @throws BruException
     */
    public final void renameFilesOnFileServer(String dir,
                                                    List origFileNames, List newFileNames) throws BruException {

        // The two lists are matched by index: the name at position i in origFileNames becomes the
        // name at position i in newFileNames.
        fileServerManager.renameFilesOnFileServer(adapterFactory, currentRequest, origFileNames,
                                                          newFileNames, dir);
    }

    /**
     * Checks to see if the tftp server exists.
     *
     * @return true if the server exists, false otherwise.
     */
    public final boolean tftpServerExistsOnFileServer() {
        return fileServerManager.tftpServerExists();
    }

    /**
     * Creates a directory on the ftp server.
     *
     * @param dir The name of the directory to create on the ftp server.
     *
     * @throws BruException In the event of a failure
     */
    public final void createDirectoryOnFileServer (String dir) throws BruException {
        fileServerManager.createDirectory(dir);
    }

    /**
     * Deletes an existing directory on the ftp server.
     *
     * @param dir The name of the directory to be deleted.
     *
     * @throws BruException  In the event of a failure.
     */
    public final void deleteDirectoryOnFileServer(String dir) throws BruException {
        fileServerManager.deleteDirectory(dir);
    }


    // =====================================file transfer helper methods===============================================================================================
    /**
     * Creates a directory on the agent.
     *
     * @param dir the directory to be created.
     *
     * @throws BruException
     */
    public final void createAgentDirectory(String dir) throws BruException {
        BruBTStrategyHelper.createAgentDirectory(adapterFactory, currentRequest, dir);
    }

    /**
     * Deletes a directory on the agent.
     *
     * @param dir the directory to be deleted.
     *
     * @throws BruException
     */
    public final void deleteAgentDirectory(String dir) throws BruException {
        BruBTStrategyHelper.deleteAgentDirectory(adapterFactory, currentRequest, dir);
    }

    /**
     * Creates a file on the agent.
     *
     * @param dir the directory to create the file in.
     * @param fileName the name of the file to create.
     *
     * @throws BruException
     */
    public final void createAgentFile (String dir, String fileName) throws BruException {
        BruBTStrategyHelper.createAgentFile(adapterFactory, currentRequest, dir, fileName);
    }

    /**
     * Deletes a file on the agent.
     *
     * @param dir the directory to delete the file from.
     * @param fileName the name of the file to delete.
     *
     * @throws BruException
     */
    public final void deleteAgentFile (String dir, String fileName) throws BruException {
        BruBTStrategyHelper.deleteAgentFile(adapterFactory, currentRequest, dir, fileName);
    }

    /**
     * A convenience method to copy a file from the FTP server to the agent.
     *
     * @param dirOnFTPServer the directory on the FTP server holding the file
     * @param fileName file to copy off the file server
     * @param dirOnAgent destination directory on the agent
     *
     * @throws BruException
     */
    public final void copyFileFromFTPServerToAgent(String dirOnFTPServer,
                                                   String fileName, String dirOnAgent) throws BruException {

        // The file server key is read again from the subclass on each call, not taken from the
        // manager built in execute.
        BruBTStrategyHelper.copyFileFromFTPServerToAgent(fileName, this.getFileServerPK(),
                                                                                                                                  dirOnFTPServer, dirOnAgent,
                                                                                                                                  currentRequest, neService, adapterFactory);
    }


    /**
     * A convenience method to move a file from the agent to the FTP server.
     *
     * @param dirOnFTPServer the destination directory on the FTP server
     * @param fileName file to move to the file server
     * @param dirOnAgent the directory on the agent holding the file
     *
     * @throws BruException
     */
    public final void moveFileFromAgentToFTPServer (String dirOnFTPServer, String fileName, String dirOnAgent) throws BruException {

        BruBTStrategyHelper.moveFileFromAgentToFTPServer(fileName, this.getFileServerPK(),
                                                                                                                              dirOnFTPServer, dirOnAgent,
                                                                                                                              currentRequest, neService, adapterFactory);
    }


    /**
     * Get the FTP URL for the FileServer.
     *
     * @param directoryOrFile
     * @return the URL for the FileServer followed by the directory or file name
     */
    public final String getFTPURLForFileServer(String directoryOrFile) {
        StringBuilder buff = new StringBuilder();
        buff.append("ftp://");
        buff.append(getFileServerUserId());
        buff.append(":");
        buff.append(getFileServerPassword());
        buff.append("@");
        buff.append(getFileServerHost());
        buff.append(":");
        buff.append(getFileServerPort());
        buff.append("/");
        buff.append(directoryOrFile);
        return buff.toString();
    }

    public final String getFileContentsFromFileServer(String dir, String fileName) throws BruException {
        return fileServerManager.getFileContents(fileName, dir);
    }


    // =====================================agent request handler actions ===================================================================================


    /**
     * Perform a custom operation in the Agent Request Handler with no arguments.
     *
     * @param operation the operation name, for example changeAclFileContents
     *
     * @return a Map containing any response data that needs to be returned.
     * @throws BruException
     */
    public final Map performAgentOperation(String operation) throws BruException {
        // Sends an empty map, not null, when there are no arguments.
        return performAgentOperation(operation, new HashMap());
    }

    /**
     * Perform a custom operation in the Agent Request Handler.
     * This method should be used if the requirement arises to send
     * some data to the Agent Request Handler so that
     * some actions can be performed on the Agent.
     *
     * The request profile must use a subclass of
     * BruAgentOperationRequestHandlerBase as the request handler.
     *
     * @param operation the operation name, for example changeAclFileContents
     * @param args the args used to perform that operation
     *
     * @return a Map containing any response data that needs to be returned.
     * @throws BruException
     */
    public final Map performAgentOperation(String operation, Map args) throws BruException {

        // Rejected before anything is sent, so a missing name never reaches the agent.
        if (operation == null || operation.length() == 0) {
            throw new BruException ("An operation name must be provided.");
        }

        traceInfo("Perform the following operation in the agent request handler: " + operation);

        traceDebug("Args: " + args);

        BruAgentOperationRequestDescriptor descriptor = new BruAgentOperationRequestDescriptor (new BruAgentOperationRequestHandlerArguments (operation, args));

        // Goes to the current request's destination through the BruAgentOperation_REQ handler. The
        // request profile must point that name at a subclass of
        // BruAgentOperationRequestHandlerBase, as the message below explains.
        AdapterRequestDetailsInterface doRequest = adapterFactory.buildAdapterRequestDetails(currentRequest, descriptor);

        AdapterResponseInterface response = BruInternalUtilities.syncSendR7Request(doRequest);

        traceInfo("Operation completed.");

        if (response == null) {
            throw new BruException("The response is null. Can not continue.");
        }

        if (!response.isSuccess()) {
            if (BruBTStrategyHelper.requestFailedBecauseRequestDoesNotExist(response.getRequestLogString())) {
                throw new BruException("Operation failed because the request does not exist. Please ensure the requestProfiles contains the BruAgentOperation_REQ entry:\n<request name=\"BruAgentOperation_REQ\"  class=\"com.cyvovex.adapter.<vendor>.[<model>.<version>].BruAgentOperationRequestHandler\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/> \n where BruAgentOperationRequestHandler is a subclass of com.cyvovex.adapter.base.legacy.base.bru.BruAgentOperationRequestHandlerBase");
            }
            throw new BruException("The operation on in the Agent Request Handler failed. " +
                                   BruHelper.getErrorMsg(response.getRequestLogString()));
        }

        BruAgentOperationResponseData responseData = null;

        try {
            // The cast is inside the try, so data of the wrong type is also treated as having no
            // data.
            responseData = (BruAgentOperationResponseData)response.getAdapterResponseData();
        } catch (Exception e) {
            traceInfo("No adapter response data could be retrieved from the response.");
            responseData = null;
        }

        if (responseData == null) {
            throw new BruException("The NE Command returned no data. " +
                                   BruHelper.getErrorMsg(response.getRequestLogString()));
        }

        traceDebug("Command Output: " + responseData.getResponseDataMap().toString());

        return responseData.getResponseDataMap();
    }

    // =====================================protocol support==============================================================================================
    //------------------------------------------transferFiles--------------------------------------------------------------------------------------------------

    /**
     * Transfer the provided files from the agent to the NE using FTP.
     *
     * @param ip the IP address of the NE.
     * @param port the port to connect to on the NE.
     * @param neUserName the username to connect to the NE with.
     * @param neUserPassword the password of neUserName.
     * @param agentDir the directory on the agent holding the files.
     * @param agentFileNames the names of the files on the agent.
     * @param neFileNames the names of the files once they are placed on the NE. The size and order
     *                    of this list must match the order and size of the agentFileNames.
     *
     * @throws BruException if the files could not be transferred.
     */
    public final void transferFilesFromAgentToNEUsingFTPClient(String ip, int port,
                                                                                                                                                    String neUserName, String neUserPassword,
                                                                                                                                                    String agentDir,
                                                                                                                                                    List<String> agentFileNames,
                                                                                                                                                    List<String> neFileNames) throws BruException {

        // The final flag gives the direction. In the four transfer methods it is true for
        // agent-to-NE and false for NE-to-agent.
        BruBTStrategyHelper.transferFiles(adapterFactory, currentRequest,
                                                       FileTransferProtocol.FTP,
                                                       ip, port, neUserName, neUserPassword,
                                                       agentDir, agentFileNames, neFileNames,
                                                       new Boolean(true));
    }

    /**
     * Transfer the provided files from the agent to the NE using TFTP.
     *
     * @param ip the IP address of the NE.
     * @param port the port to connect to on the NE.
     * @param agentDir the directory on the agent holding the files.
     * @param agentFileNames the names of the files on the agent.
     * @param neFileNames the names of the files once they are placed on the NE.
     *
     * @throws BruException
     */
    public final void transferFilesFromAgentToNEUsingTFTPClient(
                                                                                                                                                    String ip, int port,
                                                                                                                                                    String agentDir,
                                                                                                                                                    List<String> agentFileNames,
                                                                                                                                                    List<String> neFileNames) throws BruException {

        // TFTP has no login, so the user name and password are passed as null.
        BruBTStrategyHelper.transferFiles(adapterFactory, currentRequest,
                                                       FileTransferProtocol.TFTP,
                                                       ip, port, null, null,
                                                       agentDir, agentFileNames, neFileNames,
                                                       new Boolean(true));
    }


    /**
     * Transfer the provided files from the NE to the agent using FTP.
     *
     * @param ip the IP address of the NE.
     * @param port the port to connect to on the NE.
     * @param neUserName the username to connect to the NE with.
     * @param neUserPassword the password of neUserName.
     * @param agentDir the directory on the agent to place the files in.
     * @param agentFileNames the names of the files once they are placed on the agent.
     * @param neFileNames the names of the files on the NE. The size and order
     *                    of this list must match the order and size of the agentFileNames.
     *
     * @throws BruException if the files could not be transferred.
     */
    public final void transferFilesFromNEToAgentUsingFTPClient(String ip, int port,
                                                                                                                                                    String neUserName, String neUserPassword,
                                                                                                                                                    String agentDir,
                                                                                                                                                    List<String> agentFileNames,
                                                                                                                                                    List<String> neFileNames) throws BruException {

        BruBTStrategyHelper.transferFiles(adapterFactory, currentRequest,
                                                       FileTransferProtocol.FTP,
                                                       ip, port, neUserName, neUserPassword,
                                                       agentDir, agentFileNames, neFileNames,
                                                       new Boolean(false));
    }


    /**
     * Transfer the provided files from the NE to the agent using TFTP.
     *
     * @param ip the IP address of the NE.
     * @param port the port to connect to on the NE.
     * @param agentDir the directory on the agent to place the files in.
     * @param agentFileNames the names of the files once they are placed on the agent.
     * @param neFileNames the names of the files on the NE.
     *
     * @throws BruException
     */
    public final void transferFilesFromNEToAgentUsingTFTPClient(String ip, int port,
                                                                                                                                                    String agentDir,
                                                                                                                                                    List<String> agentFileNames,
                                                                                                                                                    List<String> neFileNames) throws BruException {

        BruBTStrategyHelper.transferFiles(adapterFactory, currentRequest,
                                                       FileTransferProtocol.TFTP,
                                                       ip, port, null, null,
                                                       agentDir, agentFileNames, neFileNames,
                                                       new Boolean(false));
    }





    //-----------------------------------------------------helper methods for TFTP---------------------------------------------------------

    /**
     * A convenience method that copies the file from the file server to a temporary
     * directory on the agent and then tftps the file to the NE.
     *
     * @param fileServerDirectory the directory on the file server that holds the file.
     * @param fileNameOnFS the name of the file in the directory.
     * @param nameOnNE - name of the file on the NE after the transfer has taken place.
     *
     * @throws BruException if the file could not be transferred to the NE.
     */
    protected final void tfpFileFromFTPServerToNE (String fileServerDirectory, String fileNameOnFS, String nameOnNE) throws BruException {

        // All three names must be non-null. The check runs before any directory is made on the
        // agent.
        if (nameOnNE == null || fileNameOnFS == null || fileServerDirectory == null) {
            throw new BruException("Either the fileServerDirectory  fileNameOnFS or nameOnNE is null.");
        }

        traceInfo("TFTP the file from the ftp server to the NE");

        // create the dir on the agent side where the file will go.
        createAgentDirectory(temporaryDirectory);

        // copy the file from the file server to the agent
        copyFileFromFTPServerToAgent(fileServerDirectory, fileNameOnFS, temporaryDirectory);

        // delete the temporary file and directory even if the push did not work
        try {

            List<String> fileNameOnAgent = new ArrayList<String>(1);
            fileNameOnAgent.add(fileNameOnFS);

            List<String> fileNameOnNE = new ArrayList<String>(1);
            fileNameOnNE.add(nameOnNE);

            traceInfo("Try to tftp the file from the file server to the NE.");

            // move the file from the agent to the NE using TFTP
            transferFilesFromAgentToNEUsingTFTPClient(getNEIPAddress(), 69,
                                                                                                                             temporaryDirectory,
                                                                                                                             fileNameOnAgent, fileNameOnNE);


            traceInfo("Successfully tftp the file from the file server to the NE.");

        }
        finally {

            // The file is removed before the directory that holds it. Cleanup errors are only
            // traced: a push that worked still succeeds, and a push that failed still throws its
            // own exception.
            try {
                // delete the file from the agent
                this.deleteAgentFile (temporaryDirectory, fileNameOnFS);

                // remove the dir itself
                this.deleteAgentDirectory (temporaryDirectory);

            }
            catch (Exception e1) {
                traceInfo("Could not delete the temp dir or file at: " + temporaryDirectory);
            }
        }
        // Reached only when the transfer did not throw.
        traceInfo("tftpTransferAgentStrategyOperation successfully transferred file from Agent to NE.");
    }

    /**
     *
     * Takes a file from the NE via TFTP and puts that file in the dir provided on the ftp server.
     *
     * @param nameOnNE the name of the file on the NE.
     * @param fileServerDirectory the directory on the file server to place the file in.
     * @param destFileName the name of the file once it's on the file server.
     * @throws BruException
     */
    protected final void tfpFileFromNEToFTPServer(String nameOnNE,
                                                  String fileServerDirectory,
                                                  String destFileName) throws BruException {

        if (nameOnNE == null || destFileName == null || fileServerDirectory == null) {
            throw new BruException("Either the fileServerDirectory  destFileName or nameOnNE is null.");
        }

        // create the dir on the agent side where the file will go.
        createAgentDirectory(temporaryDirectory);

        try {

            traceInfo("Try to tftp the file from the NE to the file server dir.");

            List<String> fileNameOnAgent = new ArrayList<String>(1);
            // The file is stored on the agent under its final name, so the move to the file server
            // below keeps that name.
            fileNameOnAgent.add(destFileName);

            List<String> fileNameOnNE = new ArrayList<String>(1);
            fileNameOnNE.add(nameOnNE);

            // tftp the file from the NE to the agent
            transferFilesFromNEToAgentUsingTFTPClient(getNEIPAddress(), 69,
                                                                                                                           temporaryDirectory,
                                                                                                                           fileNameOnAgent, fileNameOnNE);

            traceInfo("Successfully tftp the file from the NE to the file server.");

            // move the file from the agent to the file server
            moveFileFromAgentToFTPServer(fileServerDirectory,
                                                                                                       destFileName,
                                                                                                       temporaryDirectory);

        }
        finally {
            // remove the dir itself
            this.deleteAgentDirectory (temporaryDirectory);
        }
        // Reached only when both the TFTP pull and the move to the file server returned without an
        // exception.
        traceInfo("Successfully moved the file from to the ftp dir.");
    }

    //-----------------------------------------------------helpers for other ne stuff---------------------------------------------------------

    /**
     * Get the NE IP using the destination of the current request.
     *
     * @return the IP address for the NE.
     */
    public final String getNEIPAddress() {

        traceInfo("Get the IP address for the NE...");

        // The address comes from the gateway lookup for the current destination and management
        // protocol, under the key "neIPAddr". If that key is missing, null is returned.
        Map<String, Object> ipInfo = neService.getActiveGatewayAddress(getDestination(), getManagementProtocol());

        traceInfo("Full details of the gateway location: " + ipInfo.toString());

        String ip = (String) ipInfo.get("neIPAddr");
        traceInfo("IP Address for this NE: " + ip);
        return ip;
    }


    /**
     * Transfers one/more file(s) from the NE to the FileServer using the NeSFTP interface.
     *
     * @param neFilePaths The paths to the files to transfer.
     *
     * @param finalFileNames
     * The names to be given to the files on the file server.
     * <br>The size and ordering of this list must match the neFilePaths list.
     *
     * @param fileServerTargetDirectoryPath
     * The directory to hold the files once they reach the FileServer.
     *
     * @param fileServerExistingFileAction
     * Defines what should happen in the event a file of the same name already exists
     * on the FileServer.
     *
     * @param timeout the transfer timeout.
     *
     * @throws BruException
     */
    public void transferFilesFromNEToFileServerUsingNeSFTPInterface(
                                                                                                                         List<String> neFilePaths,
                                                                                                                         List<String> finalFileNames,
                                                                                                                         String fileServerTargetDirectoryPath,
                                                                                                                         ExistingFileAction fileServerExistingFileAction,
                                                                                                                         long timeout) throws BruException {
        // The file server's protocol label is mapped to the shared fileserver
        // FileTransferProtocol. This is a different type from the imported adapter
        // FileTransferProtocol used for agent transfers, which is why it is written out in full.
        String fileTransferProtocolString = fileServerManager.getFileServerInfo().getProtocol();
        com.cyvovex.shared.type.fileserver.FileTransferProtocol fileTransferProtocol =
                                                                                         com.cyvovex.shared.type.fileserver.FileTransferProtocol.getFileTransferProtocolFromLabel(fileTransferProtocolString);
        // false gives the direction from the NE to the file server. The file server's host, port
        // and login are passed in so the transfer can reach it.
        BruBTStrategyHelper.transferFilesUsingNeSFTPInterface
            (currentRequest, adapterService, neFilePaths, finalFileNames, fileServerTargetDirectoryPath,
             fileServerExistingFileAction, false, fileTransferProtocol,
             getFileServerHost(), getFileServerPort(),
             getFileServerUserId(), getFileServerPassword(),
             timeout);
    }

    /**
     * Transfers one/more file(s) from the FileServer to the NE using the NeSFTP interface.
     *
     * @param fileServerFilePaths
     * The paths of the files on the FileServer to be pushed to the NE.
     *
     * @param finalFileNames
     * The names to be given to the files on the NE. The size and ordering of this list
     * must match the fileServerFilePaths list.
     *
     * @param neTargetDirectoryPath
     * The directory on the NE where the file(s) will be placed
     * @param neExistingFileAction
     * Defines what should happen in the event a file of the same name already exists
     * in the directory on the NE.
     *
     * @param timeout the transfer timeout.
     *
     * @throws BruException
     */
    public void transferFilesFromFileServerToNEUsingNeSFTPInterface(
                                                                                                                         List<String> fileServerFilePaths,
                                                                                                                         List<String> finalFileNames,
                                                                                                                         String neTargetDirectoryPath,
                                                                                                                         ExistingFileAction neExistingFileAction,
                                                                                                                         long timeout) throws BruException {
        String fileTransferProtocolString = fileServerManager.getFileServerInfo().getProtocol();
        com.cyvovex.shared.type.fileserver.FileTransferProtocol fileTransferProtocol =
                                                                                         com.cyvovex.shared.type.fileserver.FileTransferProtocol.getFileTransferProtocolFromLabel(fileTransferProtocolString);
        // true gives the direction from the file server to the NE. Everything else is set up the
        // same way as in the reverse method.
        BruBTStrategyHelper.transferFilesUsingNeSFTPInterface
            (currentRequest, adapterService, fileServerFilePaths, finalFileNames, neTargetDirectoryPath,
             neExistingFileAction, true, fileTransferProtocol,
             getFileServerHost(), getFileServerPort(),
             getFileServerUserId(), getFileServerPassword(),
             timeout);
    }

    public final String getAuthenticationUser() {
        return getAuthenticationInfo("user");
    }

    public final String getAuthenticationPassword() {
        return getAuthenticationInfo("pass");
    }

    private String getAuthenticationInfo(String typeInfo) {

        String info = null;

        // Under the SDK, fixed placeholder values are returned and the NE service is never asked.
        if (BruHelper.runningUnderSDK()) {
            traceInfo("Running under ADK: user always ADKUSER, password always ADKPASSWORD");
            // Any typeInfo other than "user" returns the password.
            if ("user".equals(typeInfo))
                info = "ADKUSER";
            else
                info = "ADKPASSWORD";
        } else {
            // Credentials are looked up by destination and by the display string of the management
            // protocol, so they follow the same interface that getManagementProtocol names.
            AuthenticationInfo ai = neService.getManagementCredentialForInterface(currentRequest.getDestination(), this.getManagementProtocol().toDisplayString());

            traceInfo("getAuthenticationInfo user: " + ai.getUserName());
            // Only a masked placeholder goes to the trace, never the password.
            traceDebug("getAuthenticationInfo password: ********");

            if ("user".equals(typeInfo))
                info = ai.getUserName();
            else
                info = ai.getPassWord();
        }

        return info;
    }




}
