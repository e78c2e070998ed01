// Stand-in for the host server's BT file management service (not part of the SDK): file work on
// the file servers the server manages, and copies between a file server and an NE's agent.
// File servers are named by their NE identifier; results and failure reasons go to a ResultLog.
package com.cyvovex.adapter.api.server;

import com.cyvovex.adapter.api.type.FileServerInfo;

import java.util.List;

/**
 * File server services for BT strategies.
 */
public interface BTFileManagementService {

	/**
	 * @return the connection details of the file server, or null if it is not known
	 */
	FileServerInfo getFileServer(String fileServer);

	boolean copyFiles(String fileServer, List<String> fileNames, String sourceDir, String destinationDir,
			ResultLog log);

	boolean createDir(String fileServer, String dir, ResultLog log);

	boolean createFile(String fileServer, String contents, String fileName, String dir, ResultLog log);

	boolean deleteFile(String fileServer, String fileName, String dir, ResultLog log);

	/**
	 * @param includeDirectories whether sub-directory names are listed too
	 * @return the names in the directory, or null if it does not exist
	 */
	List<String> listDir(String fileServer, String dir, boolean includeDirectories, ResultLog log);

	/**
	 * @return the file's contents, or null if it could not be read
	 */
	byte[] retrieveFile(String fileServerName, String dir, String fileName, ResultLog log);

	/**
	 * @return the entries of the directory, or null if it could not be listed
	 */
	List<FileInformation> listDirectory(String fileServer, String dir, ResultLog log);

	/**
	 * Renames each file of oldFileNames in dir to the name at the same place in newFileNames.
	 */
	boolean renameFiles(String fileServer, String dir, List<String> oldFileNames, List<String> newFileNames,
			ResultLog log);

	/**
	 * @return the TFTP servers on the same host as the file server, as FileServerInfo (maybe empty)
	 */
	List<FileServerInfo> getCollocatedTFTPServers(String fileServer);

	/**
	 * Copies files from the file server to the agent that manages the NE.
	 */
	boolean copyFilesToAgent(String fileServer, String neIdentifier, List<String> fileNames,
			String fileServerDir, String agentDir, ResultLog log);

	/**
	 * Copies files from the agent that manages the NE to the file server.
	 */
	boolean copyFilesToServer(String fileServer, String neIdentifier, List<String> fileNames,
			String agentDir, String fileServerDir, ResultLog log);
}
