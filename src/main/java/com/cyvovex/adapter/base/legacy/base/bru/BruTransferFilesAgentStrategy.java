package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.AgentRequestStrategyInterface;
import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Agent strategy of the <code>transferFilesAgentNE</code> request that
 * {@link BruBTStrategyHelper#transferFiles} sends. The requestProfiles entry is:
 * <pre>
 * &lt;request name="transferFilesAgentNE" class="com.cyvovex.adapter.base.legacy.base.bru.BruTransferFilesAgentStrategy"
 *          executionContext="Agent" interface="" lock="None" publish="false"/&gt;
 * </pre>
 * Copies the listed files between a directory on the agent and the NE, through the file transfer
 * client (FTP or TFTP, as the arguments say) that the {@link AgentServiceLocator} gives for the NE's
 * address: the file at index i of {@link #agentFileNames} in {@link #agentDir} is uploaded to the NE
 * as the name at index i of {@link #neFileNames} (a path on the NE), or, the other way, that NE file
 * is downloaded into the agent directory under the agent name. The response is successful only if
 * every file was copied; otherwise its request log says why.
 */
public class BruTransferFilesAgentStrategy implements AgentRequestStrategyInterface {

	/** The name of the request this strategy serves. */
	public final static String REQUEST_NAME = "transferFilesAgentNE";

	/** Boolean: true to copy the files from the agent to the NE, false to copy them from the NE. */
	public final static String transferFilesToNE = "BruTransferFilesAgentStrategy.transferFilesToNE";

	/** FileTransferProtocol: the protocol used to reach the NE (FTP or TFTP). */
	public final static String fileTransferProtocol = "BruTransferFilesAgentStrategy.fileTransferProtocol";

	/** String: the directory on the agent. */
	public final static String agentDir = "BruTransferFilesAgentStrategy.agentDir";

	/** List of String: the names of the files in the agent directory. */
	public final static String agentFileNames = "BruTransferFilesAgentStrategy.agentFileNamesListOfStringsKey";

	/** List of String: the names (paths) of the files on the NE, in the order of the agent names. */
	public final static String neFileNames = "BruTransferFilesAgentStrategy.neFileNamesListOfStringsKey";

	/** String: the IP address of the NE. */
	public final static String neIPAddress = "BruTransferFilesAgentStrategy.neIPAddress";

	/** Integer: the port of the NE's file transfer server. */
	public final static String nePort = "BruTransferFilesAgentStrategy.nePort";

	/** String: the user to log in to the NE as (null for TFTP). */
	public final static String neUserName = "BruTransferFilesAgentStrategy.neUserName";

	/** String: the password of that user (null for TFTP). */
	public final static String neUserPassword = "BruTransferFilesAgentStrategy.neUserPassword";

	/**
	 * Copies the files the request lists.
	 *
	 * @param request the incoming request, with the arguments named by this class's constants
	 * @param adapter the adapter handling the request
	 * @return the response, successful only if every file was copied
	 */
	public ResponseInterface execute(RequestInterface request, AdapterInterface adapter) {
		BruInternalUtilities.traceInfo(this.getClass(), "Incoming Request: " + request.getRequestName());
		ResponseInterface response = AgentServiceLocator.onlyInstance().getAgentRequestService().createResponse(request);
		// Set to failed first so that every exception path below returns an unsuccessful response.
		// Only a transfer that completes sets it to true.
		response.setSuccess(false);
		try {
			transfer(request.getArguments());
			response.setSuccess(true);
		} catch (BruException e) {
			BruInternalUtilities.logError(this.getClass(), request, response, e.getMessage(), e);
		} catch (RuntimeException e) {
			// Also catches a wrongly typed argument, since the casts in transfer throw
			// ClassCastException. It also catches any runtime failure of the file transfer client.
			BruInternalUtilities.logError(this.getClass(), request, response, "Transfer failed: " + e, e);
		}
		return response;
	}

	private void transfer(Map<String, Object> args) throws BruException {
		Boolean toNE = (Boolean) args.get(transferFilesToNE);
		FileTransferProtocol protocol = (FileTransferProtocol) args.get(fileTransferProtocol);
		String dir = (String) args.get(agentDir);
		List agentNames = (List) args.get(agentFileNames);
		List neNames = (List) args.get(neFileNames);
		String ip = (String) args.get(neIPAddress);
		Integer port = (Integer) args.get(nePort);
		// The user name and password are not checked because both are null for TFTP.
		if (toNE == null || protocol == null || dir == null || ip == null || port == null) {
			throw new BruException("The transfer direction, protocol, agent directory, NE address and port must all be provided.");
		}
		// Files are paired by index, so the two lists must be the same size. Empty lists are
		// accepted: the client connects and disconnects, and the response is successful with
		// nothing copied.
		if (agentNames == null || neNames == null || agentNames.size() != neNames.size()) {
			throw new BruException("The lists of agent and NE file names must be provided and of the same size.");
		}
		// The credentials are passed as given, so for TFTP they are null.
		FileTransferClientInterface client = AgentServiceLocator.onlyInstance().getFileTransferClient(protocol, ip,
				port.intValue(), (String) args.get(neUserName), (String) args.get(neUserPassword));
		// With no client there is nothing to disconnect, so this throws before the try block.
		if (client == null) {
			throw new BruException("Unable to get a " + protocol + " client for " + ip + ":" + port);
		}
		try {
			client.connect();
			for (int i = 0; i < agentNames.size(); i++) {
				// A relative agent directory is resolved against the agent process's working
				// directory.
				File agentFile = new File(dir, (String) agentNames.get(i)).getAbsoluteFile();
				String neFile = (String) neNames.get(i);
				if (toNE.booleanValue()) {
					// Checked before each upload. A missing file stops the loop, and files already
					// uploaded stay on the NE.
					if (!agentFile.isFile()) {
						throw new BruException("No file " + agentFile + " on the agent.");
					}
					BruInternalUtilities.traceInfo(this.getClass(), "Upload " + agentFile + " to " + ip + " as " + neFile);
					client.upload(agentFile, neFile);
				} else {
					BruInternalUtilities.traceInfo(this.getClass(), "Download " + neFile + " from " + ip + " to " + agentFile);
					client.download(neFile, agentFile.getPath());
				}
			}
		} catch (FileTransferException e) {
			// Only FileTransferException is wrapped here. Runtime failures of the client pass
			// through to the catch in execute.
			throw new BruException("The " + protocol + " transfer with " + ip + " failed: " + e.getMessage(), e);
		} finally {
			try {
				// Runs even when connect failed. Any failure to disconnect is ignored so that it
				// cannot replace the transfer's own exception or outcome.
				client.disconnect();
			} catch (Exception e) {
			}
		}
	}
}
