package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.requestarguments.bru.TransferFilesArguments;
import com.cyvovex.adapter.api.requestdescriptor.bru.TransferFilesRequestDescriptor;
import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.server.BTMonitorNEInfoContext;
import com.cyvovex.adapter.api.server.BTNEService;
import com.cyvovex.adapter.api.server.ResultLog;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.AdapterRequestDetailsFactoryInterface;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Class BruBTStrategyHelper. This class provides static helper methods for
 * common type operations.
 */
public class BruBTStrategyHelper {
    /**
     * Delete agent directory.
     * 
     * This method deletes a directory on the agent.
     * 
     * @param adapterFactory
     *            the adapter factory
     * @param request
     *            the request
     * @param dir
     *            the dir
     * @throws BruException
     *             the bru exception
     */
    public static void deleteAgentDirectory(
            AdapterRequestDetailsFactoryInterface adapterFactory,
            RequestDetailsInterface request, String dir) throws BruException {
        // The map keys travel as the argument names of the deleteAgentDir request, so they must
        // stay identical to the names its handler reads.
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("directory", dir);
        RequestDetailsInterface doDeleteDirRequest = adapterFactory
                .buildAdapterRequestDetails(request, "deleteAgentDir", args);
        ResponseInterface response = BruInternalUtilities.syncSendRequest(doDeleteDirRequest);
        // A failure is first tested for a request that is not configured, so the message can show
        // the requestProfiles entry to add. Any other failure gets the generic message.
        if (!response.isSuccess()) {
            if (requestFailedBecauseRequestDoesNotExist(response
                    .getRequestLogString())) {
                throw new BruException(
                        "Failed to delete directory "
                                + dir
                                + " on agent as the request does not exist. Please ensure the requestProfiles contains  the deleteAgentDir entry:\n<request name=\"deleteAgentDir\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.AgentFileManagementStrategy\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/>");
            }
            throw new BruException("Failed to delete directory " + dir
                    + " on agent.");
        } else {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Successfully deleted directory " + dir + " on agent.");
        }

    }

    /**
     * Creates the agent directory.
     * 
     * This method creates a directory on the agent.
     * 
     * @param adapterFactory
     *            the adapter factory
     * @param request
     *            the request
     * @param dir
     *            the dir
     * @throws BruException
     *             the bru exception
     */
    public static void createAgentDirectory(
            AdapterRequestDetailsFactoryInterface adapterFactory,
            RequestDetailsInterface request, String dir) throws BruException {
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Try to create the directory " + dir + " on agent.");
        // This follows the same pattern as deleteAgentDirectory, with the request name
        // createAgentDir.
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("directory", dir);
        RequestDetailsInterface doCreateDirRequest = adapterFactory
                .buildAdapterRequestDetails(request, "createAgentDir", args);
        ResponseInterface response = BruInternalUtilities.syncSendRequest(doCreateDirRequest);
        // This is the same failure split as deleteAgentDirectory: an unconfigured createAgentDir
        // gets the profile hint, and every other failure gets the plain message.
        if (!response.isSuccess()) {
            if (requestFailedBecauseRequestDoesNotExist(response
                    .getRequestLogString())) {
                throw new BruException(
                        "Failed to create directory "
                                + dir
                                + " on agent as the request does not exist. Please ensure the requestProfiles contains  the createAgentDir entry:\n<request name=\"createAgentDir\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.AgentFileManagementStrategy\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/>");
            }
            throw new BruException("Failed to create directory " + dir
                    + " on agent.");
        } else {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Successfully created directory " + dir + " on agent.");
        }

    }

    /**
     * Create an agent file.
     * 
     * This operation creates an agent file.
     * 
     * @param adapterFactory
     *            the adapter factory
     * @param request
     *            the request
     * @param dir
     *            the dir
     * @param fileName
     *            the file name
     * @throws BruException
     *             the bru exception
     */
    public static void createAgentFile(
            AdapterRequestDetailsFactoryInterface adapterFactory,
            RequestDetailsInterface request, String dir, String fileName)
            throws BruException {
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Try to create the file " + fileName + " on agent.");
        // Directory and file name go as two separate arguments. The file name is not joined to dir
        // here.
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("directory", dir);
        args.put("filename", fileName);
        RequestDetailsInterface doCreateFileRequest = adapterFactory
                .buildAdapterRequestDetails(request, "createAgentFile", args);
        ResponseInterface response = BruInternalUtilities.syncSendRequest(doCreateFileRequest);
        // A non-success response always ends in BruException. Only the wording depends on whether
        // the request was configured.
        if (!response.isSuccess()) {
            if (requestFailedBecauseRequestDoesNotExist(response
                    .getRequestLogString())) {
                throw new BruException(
                        "Failed to create file "
                                + fileName
                                + " on agent as the request does not exist. Please ensure the requestProfiles contains  the createAgentFile entry:\n<request name=\"createAgentFile\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.AgentFileManagementStrategy\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/>");
            }
            throw new BruException("Failed to create file " + fileName
                    + " on agent.");
        } else {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Successfully created file " + fileName + " on agent.");
        }

    }

    /**
     * Delete an agent file.
     * 
     * This operation deletes an agent file.
     * 
     * @param adapterFactory
     *            the adapter factory
     * @param request
     *            the request
     * @param dir
     *            the dir
     * @param fileName
     *            the file name
     * @throws BruException
     *             the bru exception
     */
    public static void deleteAgentFile(
            AdapterRequestDetailsFactoryInterface adapterFactory,
            RequestDetailsInterface request, String dir, String fileName)
            throws BruException {
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Try to delete the file " + fileName + " on agent.");
        // The argument keys match createAgentFile, so both requests address a file by the same
        // directory and filename pair.
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("directory", dir);
        args.put("filename", fileName);
        RequestDetailsInterface doDeleteFileRequest = adapterFactory
                .buildAdapterRequestDetails(request, "deleteAgentFile", args);
        ResponseInterface response = BruInternalUtilities.syncSendRequest(doDeleteFileRequest);
        if (!response.isSuccess()) {
            if (requestFailedBecauseRequestDoesNotExist(response
                    .getRequestLogString())) {
                throw new BruException(
                        "Failed to delete file "
                                + fileName
                                + " from agent as the request does not exist. Please ensure the requestProfiles contains  the deleteAgentFile entry:\n<request name=\"deleteAgentFile\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.AgentFileManagementStrategy\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/>");
            }
            throw new BruException("Failed to delete file " + fileName
                    + " on agent.");
        } else {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Successfully deleted file " + fileName + " on agent.");
        }

    }

    /**
     * Copy a file from the FTP server to the agent.
     * 
     * This operation copies a file from the FTP server to the agent.
     * 
     * @param fileName
     *            the file name
     * @param fileServerPK
     *            the file server pk
     * @param fileServerDirectory
     *            the file server directory
     * @param agentDirectory
     *            the agent directory - on the agent filesystem
     * @param request
     *            the request
     * @param neService
     *            the ne service
     * @param adapterFactory
     *            the adapter factory
     * @throws BruException
     *             the bru exception
     */
    public static void copyFileFromFTPServerToAgent(String fileName,
            ManagedElementPK fileServerPK, String fileServerDirectory,
            String agentDirectory, RequestDetailsInterface request,
            BTNEService neService,
            AdapterRequestDetailsFactoryInterface adapterFactory)
            throws BruException {
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Try to copy file: " + fileName
                        + " to the agent directory: " + agentDirectory);
        ResultLog log = new ResultLog();
        boolean result = false;
        try {
            // The file management service takes a list, so a one-element list copies only
            // fileName.
            ArrayList<String> files = new ArrayList<String>(1);
            files.add(0, fileName);
            // The file server's NE identifier is resolved from fileServerPK inside the try. A
            // failure there is reported like a failed copy.
            result = AdapterServiceLocator.onlyInstance()
                    .getFileManagementService().copyFilesToAgent(
                            neService.getNeIdentifier(fileServerPK),
                            request.getDestination(), files,
                            fileServerDirectory, agentDirectory, log);
        } catch (Exception e) {
            // Any exception, checked or runtime, becomes a BruException with the cause attached.
            throw new BruException("Could not transfer file: " + fileName
                    + " from FS: " + fileServerPK.toString()
                    + " to agent due to exception: ", e);
        }

        // A false result without an exception still fails. The message includes the ResultLog the
        // service filled.
        if (result) {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "The copy of the file to the agent succeeded.");
            return;
        }
        throw new BruException(
                "Copy of the file to the agent failed. Result Log: "
                        + log.toString());
    }

    /**
     * Move file from the agent to the FTP server by copying the file from the
     * agent to the FTP server then deleting the agent file.
     * 
     * This operation moves a file from the agent file to the FTP server by
     * copying the file and then deleting the file from the agent.
     * 
     * @param fileName
     *            the file name
     * @param fileServerPK
     *            the file server pk
     * @param fileServerDirectory
     *            the file server directory
     * @param agentDirectory
     *            the agent directory
     * @param request
     *            the request
     * @param neService
     *            the ne service
     * @param adapterFactory
     *            the adapter factory
     * @throws BruException
     *             the bru exception
     */
    public static void moveFileFromAgentToFTPServer(String fileName,
            ManagedElementPK fileServerPK, String fileServerDirectory,
            String agentDirectory, RequestDetailsInterface request,
            BTNEService neService,
            AdapterRequestDetailsFactoryInterface adapterFactory)
            throws BruException {
        // result decides the finally block below: the agent file is deleted only when the copy to
        // the server returned true.
        boolean result = false;
        ResultLog log = new ResultLog();
        try {
            ArrayList<String> files = new ArrayList<String>(1);
            files.add(0, fileName);
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Try to copy file: " + fileName + " to fileserver");
            // The target directory is created before the copy. A false result is only traced, and
            // the copy is still attempted.
            result = AdapterServiceLocator.onlyInstance()
                    .getFileManagementService().createDir(
                            neService.getNeIdentifier(fileServerPK),
                            fileServerDirectory, log);
            if (!result) {
                BruInternalUtilities
                        .traceInfo(BruBTStrategyHelper.class,
                                "createDir result log: " + log.toString());
            }
            // a copy that throws must not leave createDir's result to the finally below
            result = false;
            // createDir and the copy write to the same log, so the failure message below can
            // contain messages from both calls.
            result = AdapterServiceLocator.onlyInstance()
                    .getFileManagementService().copyFilesToServer(
                            neService.getNeIdentifier(fileServerPK),
                            request.getDestination(), files, agentDirectory,
                            fileServerDirectory, log);
        } catch (Exception e) {
            throw new BruException("Could not copy file: " + fileName
                    + " from agent to FS: " + fileServerPK.toString()
                    + " due to exception.", e);
        } finally {
            // Deleting the agent file is best-effort. A failure is only traced and neither undoes
            // the copy nor fails the move.
            if (result) {
                try {
                    BruBTStrategyHelper.deleteAgentFile(adapterFactory, request,
                            agentDirectory, fileName);
                } catch (Exception e) {
                    BruInternalUtilities.traceInfo(
                            BruBTStrategyHelper.class,
                            "Could not delete the agent file: " + agentDirectory
                                    + File.separator + fileName + " Reason: "
                                    + e.getMessage());
                }
            }
        }

        // This is reached only when no exception was thrown. true means the file was copied and
        // its deletion from the agent was attempted.
        if (result) {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Copy from agent succeeded.");
            return;
        }
        throw new BruException("The copy of the backup file from the agent"
                + " to the FTP server has failed. Result log: "
                + log.toString());
    }

    /**
     * Prepare for monitor for ne restart.
     * 
     * @param neService
     *            the ne service
     * @param request
     *            the request
     * @return the BT monitor ne info context
     * @throws BruException
     *             the bru exception
     */
    public static BTMonitorNEInfoContext prepareForMonitorForNERestart(
            BTNEService neService, RequestDetailsInterface request)
            throws BruException {
        // The returned context is what monitorForNERestart takes. An exception or a null from the
        // service both become BruException, so callers never receive null.
        String errPrefix = "Unable to prepare for the monitor NE restart.";
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "prepareForMonitorForNERestart");
        BTMonitorNEInfoContext context = null;
        try {
            context = neService.prepareForMonitorRestart(request
                    .getDestination());
        } catch (Exception e) {
            throw new BruException(errPrefix, e);
        }
        if (context == null) {
            BruInternalUtilities
                    .traceError(
                            BruBTStrategyHelper.class,
                            "prepareForMonitorForNERestart - could not get context from BTNEService prepareForMonitorRestart(...)");
            throw new BruException(
                    errPrefix
                            + "prepareForMonitorForNERestart - could not get the restart context from the NE Service.");
        }
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "prepareForMonitorForNERestart complete - returning context");
        return context;
    }

    /**
     * Monitor for ne restart.
     * 
     * This method is used to monitor for an NE restart.
     * 
     * This method is NOT async and will block while monitoring.
     * 
     * This method will monitor for an NE restart by first detecting that the
     * connection has been lost and then detecting that the connection has been
     * restablished.
     * 
     * @param maxWaitTimeForNERestartInMilliseconds
     *            the max wait time for ne restart in milliseconds
     * @param pollIntervalForNERestartInMilliseconds
     *            the poll interval for ne restart in milliseconds
     * @param neService
     *            the ne service
     * @param request
     *            the request
     * @param monitorForRestartContext
     *            the monitor for restart context
     * @throws BruException
     *             the bru exception
     */
    public static void monitorForNERestart(
            long maxWaitTimeForNERestartInMilliseconds,
            long pollIntervalForNERestartInMilliseconds,
            BTNEService neService, RequestDetailsInterface request,
            BTMonitorNEInfoContext monitorForRestartContext)
            throws BruException {
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "begin monitorForNERestart");
        // Both values are in milliseconds and are passed to the NE service unchanged. For example,
        // 600000 with a poll of 10000 allows up to about 60 connection checks.
        long timeout = maxWaitTimeForNERestartInMilliseconds;
        long pollInterval = pollIntervalForNERestartInMilliseconds;
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "monitorForNERestart: Waiting for the NE to restart for "
                        + timeout + " milliseconds with a poll interval of "
                        + pollInterval + " milliseconds...");
        // Zero or negative values are rejected before the context is looked at. The message names
        // setMonitorForNERestart as the place these values come from.
        if (timeout <= 0 || pollInterval <= 0) {
            throw new BruException(
                    "timeout or pollInterval are 0. Programmer error."
                            + " Please ensure that in the call to"
                            + " setMonitorForNERestart() that"
                            + " maxWaitTimeInMilliseconds"
                            + " and pollIntervalInMilliseconds are greater than 0.");
        }

        // A null context fails only after the timing checks. With a context, this call blocks
        // until the service returns.
        if (monitorForRestartContext != null) {
            boolean result = false;
            try {
                BruInternalUtilities
                        .traceInfo(
                                BruBTStrategyHelper.class,
                                "monitorForNERestart: now monitoring NE for restart. The connection will be checked every "
                                        + pollInterval
                                        + " milliseconds until the connection drops and then re-establishes or until the check times out after "
                                        + timeout + " milliseconds.");
                result = neService.waitForConnectionToRestablish(
                        request.getDestination(), monitorForRestartContext,
                        timeout, pollInterval);
            } catch (Exception e) {
                throw new BruException(
                        "Exception thrown by NE Service for waitForConnectionToRestablish.",
                        e);
            }
            // false means no connection drop followed by re-establishment was seen within the
            // timeout. It is reported as a failure even though the NE may have restarted.
            if (result) {
                BruInternalUtilities
                        .traceInfo(
                                BruBTStrategyHelper.class,
                                "monitorForNERestart: successfully detected the Network Element connection drop and then re-establish.");
                return;
            }
            throw new BruException(
                    "The restart was not detected. It is possible that the NE has successfully restarted but it was not detected quickly enough by the software.");
        } else {
            throw new BruException(
                    "monitorForRestartContext is null. Can not continue.");
        }

    }


    /**
     * Determine if the given network element is its own active gateway.
     * 
     * @param neService
     *            - the {@link BTNEService} object
     * @param neIdentifier
     *            - the identifier of the network element
     * @param protocol
     *            - the management protocol
     * @throws BruException
     *             - if no NE is given or no active gateway exists
     * @return true if the active gateway of the network element is the
     *         network element itself
     */
    public static boolean thisIsTheGNE(BTNEService neService,
            String neIdentifier, ManagementProtocol protocol)
            throws BruException {
        // A null identifier throws instead of returning false. A null gateway from the service
        // also throws, because it means no gateway NE exists for this NE.
        if (neIdentifier == null) {
            throw new BruException(
                    "Can not determine the gateway NE. No NE was provided in the neIdentifier.");
        }
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Try to determine the Active Gateway for NE: " + neIdentifier);

        String activeGWPk = neService.getActiveGateway(neIdentifier, protocol);
        if (activeGWPk == null) {
            throw new BruException(
                    "Can not determine the gateway NE. The BTNEService"
                            + " returns null indicating that no GNE exists"
                            + " for this NE."
                            + " Please ensure that a GNE has been provisioned for this NE and then try the operation again.");
        }
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Active Gateway: " + activeGWPk + " Current NE: "
                        + neIdentifier);
        // The comparison ignores case, so identifiers that differ only in letter case count as the
        // same NE.
        return (activeGWPk.equalsIgnoreCase(neIdentifier));
    }

    /**
     * Get last request log.
     * 
     * @param entireRequestLogString
     *            the entire request log
     * @return the last request log
     */
    public static String getLastRequestLog(String entireRequestLogString) {
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Determining the last request log.");
        // Null input gives null. For any other input the result is a string.
        String lastLog = null;
        if (entireRequestLogString != null) {
            // The log is cut at each '}' and the last piece is kept. For "{a}{b}" the pieces are
            // "{a" and "{b", so "{b" is returned without its closing brace.
            String[] logs = entireRequestLogString.trim().split("}");
            lastLog = logs[logs.length - 1];
            if (lastLog == null) {
                BruInternalUtilities
                        .traceInfo(
                                BruBTStrategyHelper.class,
                                "There was no request log returned from the request manager."
                                        + " Can not determine the last log.");
            }
        } else {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "The RequestLog is null. Can not determine the last log.");
        }
        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "The last log was: " + lastLog);
        return lastLog;
    }

    /**
     * Determines if the request failed because the request does not exist. This
     * is a convenience method to detect if a request was not configured but was
     * invoked. If the request failed becuase there was no such request
     * configured then this method returns true, otherwise false is returned.
     * 
     * @param entireRequestLogString
     *            the entire request log
     * @return true, if request failed because request does not exist
     * @throws BruException
     *             the bru exception
     */
    public static boolean requestFailedBecauseRequestDoesNotExist(
            String entireRequestLogString) throws BruException {
        BruInternalUtilities
                .traceInfo(BruBTStrategyHelper.class,
                        "Determine if the request failed as it does not exist");
        boolean requestDoesNotExist = false;

        // Only the last log entry is inspected, so an earlier entry that mentions an unsupported
        // command does not count.
        String lastLog = getLastRequestLog(entireRequestLogString);

        // This is a case-sensitive substring match on UnsupportedCommand. A null or missing log
        // gives false.
        if (lastLog != null && lastLog.indexOf("UnsupportedCommand") > -1) {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "The request does not exist.");
            requestDoesNotExist = true;
        }

        return requestDoesNotExist;
    }

    /**
     * Transfer files between an agent and a NE.
     * 
     * This method will COPY files between an agent and an NE.
     * 
     * @param adapterFactory
     *            - the adapter request factory
     * @param request
     *            - the request details
     * @param transferProtocol
     *            - the type of transfer
     * @param ip
     *            - the IP address of the NE
     * @param port
     *            - the port of the NE (if different from the default port)
     * @param userName
     *            - the username of the NE
     * @param userPassword
     *            - the password of the NE
     * @param agentDir
     *            - the directory on the agent
     * @param agentFileNames
     *            - the names of the files (on the agent) to be transferred to
     *            the NE or if transferToNE is false then the ne file names are
     *            given in the neFileNames
     * @param neFileNames
     *            - the location where the files will reside on the NE. This
     *            parameter is only used if the transferToNE is "true", the
     *            names of the files on the NE. These names must match the
     *            agentFileNames (i.e. agentFileNames.size = neFileNames.size)
     * @param transferToNE
     *            - if true then the files will be pushed to the NE, if false
     *            then the file will be pulled from the NE and saved as the
     *            locations given in the agentFileNames
     * @throws BruException
     *             the bru exception
     */
    public static void transferFiles(
            AdapterRequestDetailsFactoryInterface adapterFactory,
            RequestDetailsInterface request,
            FileTransferProtocol transferProtocol, String ip, int port,
            String userName, String userPassword, String agentDir,
            List<String> agentFileNames, List<String> neFileNames,
            Boolean transferToNE) throws BruException {

        BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                "Try to transfer the files to the NE from the agent.");
        HashMap<String, Object> args = new HashMap<String, Object>();

        // These exact key strings travel in the transferFilesAgentNE request, so they must stay
        // identical to the names read on the receiving side.
        args.put(
                "BruTransferFilesAgentStrategy.transferFilesToNE",
                transferToNE);
        args.put(
                "BruTransferFilesAgentStrategy.fileTransferProtocol",
                transferProtocol);
        args.put("BruTransferFilesAgentStrategy.agentDir", agentDir);
        args.put(
                "BruTransferFilesAgentStrategy.agentFileNamesListOfStringsKey",
                agentFileNames);
        // Per the method contract, neFileNames should match agentFileNames in size. Nothing here
        // checks this, and both lists go into the map as given.
        args.put(
                "BruTransferFilesAgentStrategy.neFileNamesListOfStringsKey",
                neFileNames);
        args.put("BruTransferFilesAgentStrategy.neIPAddress", ip);
        // The map holds Object values, so the port is boxed. A null transferToNE is also stored as
        // is.
        args.put("BruTransferFilesAgentStrategy.nePort", new Integer(port));
        args.put("BruTransferFilesAgentStrategy.neUserName", userName);
        args.put(
                "BruTransferFilesAgentStrategy.neUserPassword",
                userPassword);
        args.put("BruTransferFilesAgentStrategy.neUserPassword",
                userPassword);

        RequestDetailsInterface transferRequest = adapterFactory
                .buildAdapterRequestDetails(
                        request, "transferFilesAgentNE", args);
        ResponseInterface response = BruInternalUtilities.syncSendRequest(transferRequest);
        if (response.isSuccess()) {
            BruInternalUtilities.traceInfo(BruBTStrategyHelper.class,
                    "Successfully transferred the files from the agent to the NE.");
        } else {
            // This is the same failure split as the other helpers, with the profile hint naming
            // BruTransferFilesAgentStrategy.
            if (requestFailedBecauseRequestDoesNotExist(response
                    .getRequestLogString())) {
                throw new BruException(
                        "Failed to transfer files from agent to NE as the request does not exist. Please ensure the requestProfiles contains  the transferFilesAgentNE entry:\n<request name=\"transferFilesAgentNE\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.BruTransferFilesAgentStrategy\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/>");
            }
            throw new BruException(
                    "Failed to transfer the files from the agent to the NE. ");

        }
    }

    /**
     * Transfers files using the NE SFTP interface.
     * 
     * 1. build the arguments for the TransferFiles_REQ, 2. send the
     * TransferFiles_REQ synchronously, 3. throw an exception if it failed.
     * 
     * @param currentRequest
     * @param adapterService
     * @param filePaths
     *            list of file paths
     * @param finalFileNames
     * @param targetDirectory
     * @param existingFileAction
     * @param transferToNE
     * @param fileTransferProtocol
     * @param fileServerIpAddress
     * @param fileServerPort
     * @param fileServerUserId
     * @param fileServerPassword
     * @param timeout
     * 
     * @throws BruException
     *             the bru exception. This exception will be thrown if the
     *             transfer fails
     */
    public static void transferFilesUsingNeSFTPInterface(
            RequestDetailsInterface currentRequest,
            AdapterServiceLocator adapterService,
            List<String> filePaths,
            List<String> finalFileNames,
            String targetDirectory,
            ExistingFileAction existingFileAction,
            boolean transferToNE,
            com.cyvovex.shared.type.fileserver.FileTransferProtocol fileTransferProtocol,
            String fileServerIpAddress,
            int fileServerPort,
            String fileServerUserId,
            String fileServerPassword,
            long timeout) throws BruException {
        // Builds a typed TransferFiles request from the current one. Every argument, including the
        // timeout, goes into TransferFilesArguments unchanged and unvalidated.
        AdapterRequestDetailsInterface<TransferFilesArguments> adapterRequestDetails =
                adapterService.getAdapterRequestDetailsFactory()
                        .buildAdapterRequestDetails(
                                currentRequest,
                                new TransferFilesRequestDescriptor(new TransferFilesArguments(
                                        filePaths,
                                        finalFileNames,
                                        targetDirectory,
                                        existingFileAction,
                                        transferToNE,
                                        fileTransferProtocol,
                                        fileServerIpAddress,
                                        fileServerPort,
                                        fileServerUserId,
                                        fileServerPassword,
                                        timeout)));

        // send the request synchronously
        ResponseInterface response = BruInternalUtilities.syncSendR7Request(adapterRequestDetails);
        // A request that is not configured gets a message naming the TransferFiles_REQ profile
        // entry. Any other failure gets a generic message.
        if (!response.isSuccess()) {
            if (requestFailedBecauseRequestDoesNotExist(response
                    .getRequestLogString())) {
                throw new BruException(
                        "Failed to transfer files as the request does not exist. Please ensure the requestProfiles contains  the transferFilesAgentNE entry:\n<request name=\"TransferFiles_REQ\"  class=\"com.cyvovex.adapter.base.legacy.base.bru.TransferFilesStrategyBase\" executionContext=\"Agent\" interface=\"\" lock=\"None\" publish=\"false\"/>");
            }
            throw new BruException(
                    "Failed to transfer files.");

        }

    }


}
