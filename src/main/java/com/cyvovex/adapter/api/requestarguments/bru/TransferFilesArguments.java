package com.cyvovex.adapter.api.requestarguments.bru;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;

import java.util.List;

/**
 * Arguments of a transfer of files between the NE and a file server, in either direction.
 */
public class TransferFilesArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	private static final String FILE_PATHS = "filePaths";
	private static final String FINAL_FILE_NAMES = "finalFileNames";
	private static final String TARGET_DIRECTORY = "targetDirectory";
	private static final String EXISTING_FILE_ACTION = "existingFileAction";
	private static final String TRANSFER_TO_NE = "transferToNE";
	private static final String FILE_SERVER_TRANSFER_PROTOCOL = "fileServerTransferProtocol";
	private static final String FILE_SERVER_IP_ADDRESS = "fileServerIpAddress";
	private static final String FILE_SERVER_PORT = "fileServerPort";
	private static final String FILE_SERVER_USER_ID = "fileServerUserId";
	private static final String FILE_SERVER_PASSWORD = "fileServerPassword";
	private static final String TIMEOUT = "timeout";

	/**
	 * Used when the instance is created empty and filled from its map. Until keys are put, the
	 * getters return their defaults.
	 */
	public TransferFilesArguments() {
	}

	/**
	 * @param filePaths the paths of the files to transfer
	 * @param finalFileNames the names the files get at the target
	 * @param targetDirectory the directory the files go to
	 * @param existingFileAction what to do when a file already exists at the target
	 * @param transferToNE true to transfer from the file server to the NE, false for the reverse
	 * @param fileServerTransferProtocol the protocol of the file server
	 * @param fileServerIpAddress the IP address of the file server
	 * @param fileServerPort the port of the file server
	 * @param fileServerUserId the user on the file server
	 * @param fileServerPassword the password of that user
	 * @param timeout how long the transfer may take
	 */
	public TransferFilesArguments(List<String> filePaths, List<String> finalFileNames, String targetDirectory,
			ExistingFileAction existingFileAction, boolean transferToNE, FileTransferProtocol fileServerTransferProtocol,
			String fileServerIpAddress, int fileServerPort, String fileServerUserId, String fileServerPassword,
			long timeout) {
		super.put(FILE_PATHS, filePaths);
		super.put(FINAL_FILE_NAMES, finalFileNames);
		super.put(TARGET_DIRECTORY, targetDirectory);
		super.put(EXISTING_FILE_ACTION, existingFileAction);
		// Primitive values are boxed when they are put. The defaults in the getters (false, 0, 0L)
		// apply only when the key is absent.
		super.put(TRANSFER_TO_NE, transferToNE);
		super.put(FILE_SERVER_TRANSFER_PROTOCOL, fileServerTransferProtocol);
		super.put(FILE_SERVER_IP_ADDRESS, fileServerIpAddress);
		super.put(FILE_SERVER_PORT, fileServerPort);
		super.put(FILE_SERVER_USER_ID, fileServerUserId);
		super.put(FILE_SERVER_PASSWORD, fileServerPassword);
		super.put(TIMEOUT, timeout);
	}

	public List<String> getFilePaths() {
		return super.get(FILE_PATHS, null);
	}

	public List<String> getFinalFileNames() {
		return super.get(FINAL_FILE_NAMES, null);
	}

	public String getTargetDirectory() {
		return super.get(TARGET_DIRECTORY, null);
	}

	public ExistingFileAction getExistingFileAction() {
		return super.get(EXISTING_FILE_ACTION, null);
	}

	/**
	 * Returns false when the key is absent, which means the transfer runs from the NE to the file
	 * server.
	 */
	public boolean isTransferToNE() {
		return super.get(TRANSFER_TO_NE, Boolean.FALSE);
	}

	public FileTransferProtocol getFileServerTransferProtocol() {
		return super.get(FILE_SERVER_TRANSFER_PROTOCOL, null);
	}

	public String getFileServerIpAddress() {
		return super.get(FILE_SERVER_IP_ADDRESS, null);
	}

	/**
	 * Returns 0 when no port was stored.
	 */
	public int getFileServerPort() {
		return super.get(FILE_SERVER_PORT, Integer.valueOf(0));
	}

	public String getFileServerUserId() {
		return super.get(FILE_SERVER_USER_ID, null);
	}

	public String getFileServerPassword() {
		return super.get(FILE_SERVER_PASSWORD, null);
	}

	/**
	 * Returns 0 when no timeout was stored.
	 */
	public long getTimeout() {
		return super.get(TIMEOUT, Long.valueOf(0L));
	}
}
